// Stand-in for the SpinKit library's SpriteFactory: makes the animated drawable of a Style.
package com.github.ybq.android.spinkit;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpriteFactory {
    public static Sprite create(Style style) {
        return new Sprite(style.dots);
    }
}
