// Stand-in of the game engine (libGDX): FreeTypeFontGenerator (sizes only). No rendering.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.FileHandle;
import com.badlogic.gdx.graphics.g2d.b;

/** Makes fonts of a pixel size; the font file must exist. */
public class c {
    public c(FileHandle file) {
        file.readBytes();
    }

    /** A font of that pixel size. */
    public b a(int size) {
        // No glyphs are rasterized, unlike libGDX's generator, which renders the font at that
        // size.
        return new b(size);
    }

    /** Dispose: nothing is held. */
    public void c() {
    }
}
