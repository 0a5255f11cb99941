// Stand-in for the SpinKit library's Style: the kinds of spinner a Sprite can draw, by number of dots.
package com.github.ybq.android.spinkit;

public enum Style {
    DOT(1), PAIR(2), TRIANGLE(3), SQUARE(4), PENTAGON(5), HEXAGON(6), HEPTAGON(7), CIRCLE(12);

    final int dots;

    Style(int dots) {
        this.dots = dots;
    }
}
