/*
 * Holds shared constants: negative photo status codes for local upload states, non-negative ones
 * for review results, and an image id of -1.
 */
package com.torvavel.holybiblelite.data.church;

/** 圈子模块数据 */
final public class DatasKt {
    public static final int PHOTO_STATUS_UPLOADING = -1; //上传图片中
    public static final int PHOTO_STATUS_FAILED = -2; //上传图片失败
    public static final int PHOTO_STATUS_PENDING = 0; //待审核
    public static final int PHOTO_STATUS_PASS = 1; //审核通过
    public static final int PHOTO_STATUS_REFUSE = 2; //审核未通过
    public static final long IMAGE_ADD_ID = -1;
}
