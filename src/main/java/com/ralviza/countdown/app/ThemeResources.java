/*
 * Holds parallel tables of resource IDs for the theme pickers, twelve entries each: font icons,
 * font colors, font names, background images, and primary and secondary card colors. Entries at
 * the same index belong together, so the font tables must stay equal in length and order.
 * DefaultData.getFontList walks fontNames and reads fontIcons at each index.
 */
package com.ralviza.countdown.app;

import com.ralviza.countdown.R;

/**
 * 主题相关公共类（背景、字体等）
 */
public interface ThemeResources {
    /**
     * 图标
     */
    public int[] fontIcons = new int[]{
            R.drawable.in_font_white, R.drawable.in_font_grey,
            R.drawable.in_font_black, R.drawable.in_font_red,
            R.drawable.in_font_yellow, R.drawable.in_font_orange,
            R.drawable.in_font_blue, R.drawable.in_font_apricot,
            R.drawable.in_font_green, R.drawable.in_font_cyan,
            R.drawable.in_font_puepler, R.drawable.in_font_pink};

    /**
     * 颜色
     */
    public int[] fontColors = new int[]{
            R.color.white, R.color.color808080, R.color.color000000,
            R.color.colorFF2121, R.color.colorFCC800, R.color.colorFA8C35,
            R.color.color44CEF6, R.color.colorF7B977, R.color.color3EB370,
            R.color.color0095D9, R.color.color884898, R.color.colorFFB3A7};

    /**
     * 名称
     */
    public int[] fontNames = new int[]{
            R.string.i_font_white, R.string.i_font_grey,
            R.string.i_font_black, R.string.i_font_red,
            R.string.i_font_yello, R.string.i_font_orange,
            R.string.i_font_blue, R.string.i_font_Apricot,
            R.string.i_font_green, R.string.i_font_cyan,
            R.string.i_font_purple, R.string.i_font_pink};

    /**
     * 背景
     */
    public int[] backgroundImages = new int[]{
            R.mipmap.bg1, R.mipmap.bg2,
            R.mipmap.bg3, R.mipmap.bg4,
            R.mipmap.bg5, R.mipmap.bg6,
            R.mipmap.bg7, R.mipmap.bg8,
            R.mipmap.bg9, R.mipmap.bg10,
            R.mipmap.bg11, R.mipmap.bg12};

    /**
     * 卡片颜色
     */
    public int[] cardColorsPrimary = new int[]{
            R.color.colorF7B2C5, R.color.color5EAFBF,
            R.color.colorE87B5C, R.color.color476A5D,
            R.color.colorFF9C9A, R.color.colorECA9AB,
            R.color.color98A0AB, R.color.color91AEAC,
            R.color.colorEEA7A8, R.color.colorC58D4D,
            R.color.color4D858B, R.color.colorFCCFCA};
    /**
     * Pairs index by index with cardColorsPrimary, so both tables must keep the same length and
     * order. Like every field here it is implicitly static and final, but only the array reference
     * is fixed; its elements can still be reassigned.
     */
    public int[] cardColorsSecondary = new int[]{
            R.color.colorF9C5D3, R.color.color7BBFCC,
            R.color.colorF19B83, R.color.color6E9285,
            R.color.colorFFBBB8, R.color.colorF1B7B9,
            R.color.colorA3A9B2, R.color.colorAFCBC9,
            R.color.colorECB8B9, R.color.colorCFA16E,
            R.color.color71AEB5, R.color.colorF9DDDA};

}
