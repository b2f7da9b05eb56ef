package app.sticker;

/**
 * The screen that the person cut-out is made for: StickerState keeps it, and StickerAddContinuation adds the
 * cut-out to it when the segmentation succeeds.
 */
public interface StickerListener {
}
