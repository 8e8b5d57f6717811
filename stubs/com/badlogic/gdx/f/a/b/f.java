// Stand-in of the game engine (libGDX): Label (text and measured size). No rendering.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

/** A line of text; its size is measured from the font size (each character 0.6 of it wide). */
public class f extends b_2 {
    /** Text bounds; b is the height. */
    public static class TextBounds {
        public float b;
    }

    private String text;
    private g style;

    public f(CharSequence text, g style) {
        this.text = String.valueOf(text);
        this.style = style;
        c(textWidth(), textHeight());
    }

    /** Sets the text. */
    public void a(CharSequence text) {
        this.text = String.valueOf(text);
    }

    /** Sets the style. */
    public void a(g style) {
        this.style = style;
    }

    public String getText() {
        return text;
    }

    /** Pack: size = the text's. */
    public void D() {
        c(textWidth(), textHeight());
    }

    /** Text bounds. */
    public TextBounds v() {
        TextBounds bounds = new TextBounds();
        bounds.b = textHeight();
        return bounds;
    }

    /** Validate: nothing to lay out. */
    public void w() {
    }

    private float textWidth() {
        // Five characters at font size 20 give 5 x 20 x 0.6 = 60 wide and 20 high; libGDX measures
        // the real glyphs.
        return text.length() * style.font.getSize() * 0.6f;
    }

    private float textHeight() {
        return style.font.getSize();
    }
}
