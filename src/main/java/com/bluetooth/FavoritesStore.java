/*
 * A static list shared with MainHandler, which pads it with -1 up to each preset slot that a
 * report names.
 */
package com.bluetooth;

import java.util.ArrayList;

/**
 * The satellite presets' channels, one per preset slot; -1 marks an empty slot. The names stand in
 * MainControlActivity.presetNames.
 */
public class FavoritesStore {
    public static ArrayList<Integer> presetChannels = new ArrayList<>();
}
