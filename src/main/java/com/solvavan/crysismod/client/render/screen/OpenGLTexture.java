/*
 * Describes a rectangular region of an OpenGL texture by its id, its full size, and the offset and
 * size of a cut-out within it. Instances come either from a render target, whose id and dimensions
 * are read once at construction, or from raw values. getSubImage derives nested regions. The
 * setters move or resize the cut-out in place while the id and full size stay fixed.
 */
package com.solvavan.crysismod.client.render.screen;

import com.mojang.blaze3d.pipeline.RenderTarget;

public class OpenGLTexture {
    private final int id;
    private final int width;
    private final int height;
    /**
     * Offset of the cut-out from the texture's origin, in pixels; zero unless a constructor sets
     * it.
     */
    private int u = 0;
    private int v = 0;
    private int cutoutWidth = 0;
    private int cutoutHeight = 0;
    /**
     * Without an explicit region, the cut-out covers the whole target.
     */
    public OpenGLTexture(RenderTarget target) {
        // Id and size are copied as plain ints here, so this object keeps these values whatever
        // later happens to the target.
        this.id = target.m_83975_();
        this.width = target.f_83915_;
        this.height = target.f_83916_;
        this.cutoutWidth = target.f_83915_;
        this.cutoutHeight = target.f_83916_;
    }

    public OpenGLTexture(RenderTarget target, int u, int v, int cutoutWidth, int cutoutHeight) {
        this.id = target.m_83975_();
        this.width = target.f_83915_;
        this.height = target.f_83916_;
        this.u = u;
        this.v = v;
        this.cutoutWidth = cutoutWidth;
        this.cutoutHeight = cutoutHeight;
    }

    public OpenGLTexture(int id, int width, int height) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.cutoutWidth = width;
        this.cutoutHeight = height;
    }

    public OpenGLTexture(int id, int width, int height, int u, int v, int cutoutWidth, int cutoutHeight) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.u = u;
        this.v = v;
        this.cutoutWidth = cutoutWidth;
        this.cutoutHeight = cutoutHeight;
    }

    /**
     * Offsets are relative to this region, not the whole texture. A region at u=16, v=8 asked for
     * getSubImage(4, 2, 10, 10) yields u=20, v=10 with a 10 by 10 cut-out; no bounds are checked.
     */
    public OpenGLTexture getSubImage(int u, int v, int cutoutWidth, int cutoutHeight) {
        return new OpenGLTexture(id, width, height, this.u + u, this.v + v, cutoutWidth, cutoutHeight);
    }

    public int getId() {
        return id;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return height;
    }

    public void setU(int u) {
        this.u = u;
    }

    public int getU() {
        return u;
    }

    public void setV(int v) {
        this.v = v;
    }

    public int getV() {
        return v;
    }

    public int getCutoutWidth() {
        return cutoutWidth;
    }

    public void setCutoutWidth(int cutoutWidth) {
        this.cutoutWidth = cutoutWidth;
    }

    public int getCutoutHeight() {
        return cutoutHeight;
    }

    public void setCutoutHeight(int cutoutHeight) {
        this.cutoutHeight = cutoutHeight;
    }

}
