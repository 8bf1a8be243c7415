/*
 * Creates plugins from their entries and routes page calls to them by service name. init
 * instantiates each onload entry reflectively and hands it the interface. exec looks up the plugin
 * and passes any call nobody takes to onExecuteExtPlugin with the same callback context.
 */
package com.zenvivel.hgame.sdk.plugin.core;

import com.zenvivel.hgame.sdk.browser.HGameInterface;

import java.util.ArrayList;
import java.util.HashMap;

public class HGamePluginManager {

    private final HGameInterface mInterface;
    private final ArrayList<HGamePluginEntry> mEntries;
    private final HashMap<String, HGamePlugin> mPlugins = new HashMap<String, HGamePlugin>();

    public HGamePluginManager(HGameInterface hGameInterface, ArrayList<HGamePluginEntry> entries) {
        mInterface = hGameInterface;
        mEntries = entries;
    }

    public void init() {
        // Until init runs the map is empty, so every exec falls through to onExecuteExtPlugin; a
        // repeated service name keeps the last entry's plugin.
        for (HGamePluginEntry entry : mEntries) {
            if (entry.onload) {
                try {
                    HGamePlugin plugin = (HGamePlugin) Class.forName(entry.pluginClass).getDeclaredConstructor().newInstance();
                    plugin.initialize(mInterface);
                    mPlugins.put(entry.service, plugin);
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Runs on the calling thread; what no plugin takes goes to onExecuteExtPlugin. */
    public void exec(String service, String action, String callbackName, String rawArgs) {
        HGamePluginCallbackContext callbackContext = new HGamePluginCallbackContext(mInterface, callbackName);
        HGamePlugin plugin = mPlugins.get(service);
        if (plugin == null || !plugin.execute(action, rawArgs, callbackContext)) {
            mInterface.onExecuteExtPlugin(action, rawArgs, callbackContext);
        }
    }
}
