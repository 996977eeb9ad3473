package com.cyretra.hzlc.driving.feature.scan.bean;

/**
 * The translation album's name for an album picture row: the same bean as ScanPhotoAlbumBean.
 */
public class TranslatePhotoAlbumBean extends ScanPhotoAlbumBean {
}
