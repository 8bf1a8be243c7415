/*
 * One plugin registration; init instantiates pluginClass by reflection under service only when
 * onload is true.
 */
package com.zenvivel.hgame.sdk.plugin.core;

public class HGamePluginEntry {

    public final String service;
    public final String pluginClass;
    public final boolean onload;

    public HGamePluginEntry(String service, String pluginClass, boolean onload) {
        this.service = service;
        this.pluginClass = pluginClass;
        this.onload = onload;
    }
}
