/* Host stand-in for the photo-filter library's native part (libNativeImageProcessor.so), which
 * HeartFrames, HeartMaskBlend and FilterScreen load with System.loadLibrary. The Java stand-ins in
 * stubs/filters and stubs/subfilters do the processing, so this library holds nothing. */
