package com.zzhoujay.richtext;

/** Stand-in for zzhoujay RichText ImageHolder: one image of the text, its source and the size it is shown at. */
public class ImageHolder {
    private final String source;
    private final int position;
    private int width = -1;
    private int height = -1;

    public ImageHolder(String source, int position) {
        this.source = source;
        this.position = position;
    }

    public String getSource() {
        return source;
    }

    public int getPosition() {
        return position;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "ImageHolder{source='" + source + "', position=" + position + ", width=" + width + ", height=" + height + '}';
    }

    /** The image's own size, as far as it is known. */
    public static class SizeHolder {
        private int width;
        private int height;

        public SizeHolder(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
