/*
 * Glide bitmap transformation that center-crops an image to the target size and then paints it
 * through a rounded-rectangle path, so pixels outside the chosen corners are left out. Either one
 * radius with a CornerType or four per-corner radii is set at construction, all given in dp and
 * converted to px. transform draws through drawRoundRect, which picks the eight-value radius
 * array, and updateDiskCacheKey mixes every radius and the type into the cache key.
 */
package com.telroro.kanjiaestate.app.imageloader.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 圆角图片
 *
 */
public class RoundedCornersTransformation extends BitmapTransformation {
  private static final String ID = "com.telroro.kanjiaestate.app.imageloader.transformation.RoundedCornersTransformation";
  /**
   * Class ID encoded with the CHARSET inherited from Glide's Key; it is fed first into the disk
   * cache key.
   */
  private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

  private int radius;
  /**
   * Null when the four-radius constructor is used, which makes drawRoundRect use the per-corner
   * fields instead of radius.
   */
  private CornerType cornerType;
  private int topLeftRadius;
  private int topRightRadius;
  private int bottomLeftRadius;
  private int bottomRightRadius;

  public enum CornerType {
    ALL,
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
    TOP, BOTTOM, LEFT, RIGHT
  }

  @Override protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    if (bitmap == null) {
      return null;
    }
    // Prefers a reused ARGB_8888 bitmap of the cropped size from the pool; a new one is created
    // only if the pool yields none.
    Bitmap result =
            pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    if (result == null) {
      result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }
    // Marks the result as having alpha so the cut-away corner areas can be transparent instead of
    // opaque.
    result.setHasAlpha(true);

    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    // CLAMP tiling on both axes; with no matrix set, the shader maps the cropped bitmap one-to-one
    // onto the result, since both have the same width and height.
    BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    paint.setShader(shader);
    drawRoundRect(canvas, paint, bitmap.getWidth(), bitmap.getHeight());

    return result;
  }

  public RoundedCornersTransformation(int radius, CornerType cornerType) {
    this.radius = ConvertUtils.dp2px(radius);
    this.cornerType = cornerType;
  }

  /**
   * Parameters run clockwise from top-left, matching the order of pairs in drawRoundRect's array;
   * cornerType stays null, which selects the per-corner branch.
   */
  public RoundedCornersTransformation(int topLeftRadius, int topRightRadius, int bottomRightRadius,
                                      int bottomLeftRadius) {
    this.topLeftRadius   = ConvertUtils.dp2px(topLeftRadius);
    this.topRightRadius  = ConvertUtils.dp2px(topRightRadius);
    this.bottomRightRadius = ConvertUtils.dp2px(bottomRightRadius);
    this.bottomLeftRadius  = ConvertUtils.dp2px(bottomLeftRadius);
  }

  private void drawRoundRect(Canvas canvas, Paint paint, float width, float height) {
    float[] radiusArray;
    // Path.addRoundRect takes eight values, an x and a y radius for each corner in the order
    // top-left, top-right, bottom-right, bottom-left; every corner here uses the same value for x
    // and y.
    if (cornerType == null) {
      // 未设置圆角类型时，按照topLeftRadius、topRightRadius、bottomRightRadius、bottomLeftRadius去设置圆角大小。
      radiusArray = new float[] { topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius,
              bottomRightRadius, bottomLeftRadius, bottomLeftRadius };
    } else {
      switch (cornerType) {
        case ALL:
          radiusArray = new float[] { radius, radius, radius, radius, radius, radius, radius, radius };
          break;
        case TOP_LEFT:
          radiusArray = new float[] { radius, radius, 0, 0, 0, 0, 0, 0 };
          break;
        case TOP_RIGHT:
          // Example: TOP_RIGHT with radius 16 px gives {0,0,16,16,0,0,0,0}, so only the second
          // pair, the top-right corner, is rounded.
          radiusArray = new float[] { 0, 0, radius, radius, 0, 0, 0, 0 };
          break;
        case BOTTOM_LEFT:
          radiusArray = new float[] { 0, 0, 0, 0, 0, 0, radius, radius };
          break;
        case BOTTOM_RIGHT:
          radiusArray = new float[] { 0, 0, 0, 0, radius, radius, 0, 0 };
          break;
        case TOP:
          radiusArray = new float[] { radius, radius, radius, radius, 0, 0, 0, 0 };
          break;
        case BOTTOM:
          radiusArray = new float[] { 0, 0, 0, 0, radius, radius, radius, radius };
          break;
        case LEFT:
          radiusArray = new float[] { radius, radius, 0, 0, 0, 0, radius, radius };
          break;
        case RIGHT:
          radiusArray = new float[] { 0, 0, radius, radius, radius, radius, 0, 0 };
          break;
        default:
          radiusArray = new float[] { radius, radius, radius, radius, radius, radius, radius, radius };
          break;
      }
    }
    RectF rect = new RectF(0, 0, width, height);
    Path path = new Path();
    path.addRoundRect(rect, radiusArray, Path.Direction.CW);
    canvas.drawPath(path, paint);
  }

  @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The six ints after the ID take 24 bytes, 4 each; a null cornerType is written as -1 so it
    // cannot match ordinal 0 of ALL.
    messageDigest.update(ID_BYTES);
    // 圆角类型和各角半径也参与缓存key，避免不同圆角配置共用同一缓存
    messageDigest.update(ByteBuffer.allocate(24).putInt(radius)
            .putInt(cornerType == null ? -1 : cornerType.ordinal())
            .putInt(topLeftRadius).putInt(topRightRadius)
            .putInt(bottomRightRadius).putInt(bottomLeftRadius).array());
  }
}
