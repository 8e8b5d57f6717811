// Stand-in of the game engine (libGDX): TextureAtlas (reads region names and sizes). No rendering.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.FileHandle;

import java.util.HashMap;
import java.util.Map;

/** Reads an atlas text file: pages follow blank lines; each region is a name then `key: value` lines. */
public class x {
    private final Map<String, ae> regions = new HashMap<>();

    public x(FileHandle file) {
        boolean pageNext = true;
        String region = null;
        // Only region names and sizes are kept, and no page textures are loaded as libGDX's
        // TextureAtlas does.
        for (String line : file.readString().split("\n")) {
            String text = line.trim();
            if (text.isEmpty()) {
                pageNext = true;
                region = null;
            } else if (pageNext) {
                // the page's image name; its header lines follow
                pageNext = false;
            } else if (text.indexOf(':') < 0) {
                region = text;
            } else if (region != null && text.startsWith("size:")) {
                String[] size = text.substring(5).split(",");
                // The first of several same-named regions wins, as with libGDX's findRegion.
                regions.putIfAbsent(region,
                        new ae(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim())));
            }
        }
    }

    /** The region of that name, or null. */
    public ae a(String name) {
        return regions.get(name);
    }
}
