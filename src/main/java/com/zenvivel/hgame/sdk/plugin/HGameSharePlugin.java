/*
 * Opens the system share sheet for the share action; other actions return false and nothing is
 * sent back.
 */
package com.zenvivel.hgame.sdk.plugin;

import android.content.Intent;

import com.zenvivel.hgame.sdk.plugin.core.HGamePlugin;
import com.zenvivel.hgame.sdk.plugin.core.HGamePluginCallbackContext;

/**
 * Shares rawArgs, the text, through the system chooser.
 */
public class HGameSharePlugin extends HGamePlugin {

    @Override
    public boolean execute(String action, String rawArgs, HGamePluginCallbackContext callbackContext) {
        if (!"share".equals(action)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, rawArgs);
        // A null chooser title lets the system use its default heading.
        mInterface.getActivity().startActivity(Intent.createChooser(intent, null));
        return true;
    }
}
