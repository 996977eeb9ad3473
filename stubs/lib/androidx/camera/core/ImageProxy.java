/*
 * Stand-in for CameraX (androidx.camera, not served here): a device. Frames and pictures come from
 * the image file named by the system property "app.camera.image" (see CameraDevice).
 */
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.HardwareBuffer;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * One analysis frame: a YUV_420_888 image whose Y plane holds the scene's luminance (the chroma
 * planes are neutral).
 */
public class ImageProxy implements AutoCloseable {
    public interface PlaneProxy {
        ByteBuffer getBuffer();

        int getRowStride();

        int getPixelStride();
    }

    private final int width;
    private final int height;
    private final PlaneProxy[] planes;
    /**
     * Read when the proxy is built, not the camera's capture time that CameraX reports.
     */
    private final long timestamp = System.nanoTime();
    private final Runnable onClose;
    private boolean closed;

    public ImageProxy(byte[] luminance, int width, int height, Runnable onClose) {
        this.width = width;
        this.height = height;
        this.onClose = onClose;
        byte[] chroma = new byte[((width + 1) / 2) * ((height + 1) / 2)];
        java.util.Arrays.fill(chroma, (byte) 128);
        this.planes = new PlaneProxy[]{plane(luminance, width, 1), plane(chroma, (width + 1) / 2, 1),
                plane(chroma.clone(), (width + 1) / 2, 1)};
    }

    private static PlaneProxy plane(final byte[] data, final int rowStride, final int pixelStride) {
        return new PlaneProxy() {
            @Override
            public ByteBuffer getBuffer() {
                return ByteBuffer.wrap(data);
            }

            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return pixelStride;
            }
        };
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    public PlaneProxy[] getPlanes() {
        return planes;
    }

    public ImageInfo getImageInfo() {
        return new ImageInfo() {
            @Override
            public int getRotationDegrees() {
                // Always 0 here; CameraX reports the clockwise turn that makes the frame upright.
                return 0;
            }

            @Override
            public long getTimestamp() {
                return timestamp;
            }
        };
    }

    @ExperimentalGetImage
    public Image getImage() {
        // A new Image wrapper over the same planes on each call, whereas CameraX hands back the
        // frame's underlying Image.
        return new FrameImage();
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            if (onClose != null) {
                onClose.run();
            }
        }
    }

    /** The frame as an android.media.Image over the same planes. */
    private final class FrameImage extends Image {
        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public HardwareBuffer getHardwareBuffer() {
            return null;
        }

        @Override
        public Rect getCropRect() {
            return new Rect(0, 0, width, height);
        }

        @Override
        public Plane[] getPlanes() {
            Plane[] result = new Plane[planes.length];
            for (int i = 0; i < planes.length; i++) {
                final PlaneProxy p = planes[i];
                result[i] = new Plane() {
                    @Override
                    public int getRowStride() {
                        return p.getRowStride();
                    }

                    @Override
                    public int getPixelStride() {
                        return p.getPixelStride();
                    }

                    @Override
                    public ByteBuffer getBuffer() {
                        return p.getBuffer();
                    }
                };
            }
            return result;
        }

        @Override
        public void close() {
            ImageProxy.this.close();
        }
    }
}
