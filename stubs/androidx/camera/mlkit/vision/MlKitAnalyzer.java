// Stand-in for androidx.camera.mlkit.vision.MlKitAnalyzer (camera-mlkit-vision is not served here).
// ML Kit's barcode decoding can't run here, so the frames of barcode detectors are decoded by ZXing
// and its results handed on as ML Kit barcodes.
package androidx.camera.mlkit.vision;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.interfaces.Detector;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/** Runs the detectors on each frame and hands their results to the consumer. */
public class MlKitAnalyzer implements ImageAnalysis.Analyzer {
    private final List<Detector<?>> detectors;
    private final Executor executor;
    private final Consumer<Result> consumer;

    /**
     * targetCoordinateSystem is ignored here, whereas CameraX's analyzer uses it to map results
     * into the chosen coordinate system.
     */
    public MlKitAnalyzer(List<Detector<?>> detectors, int targetCoordinateSystem, Executor executor, Consumer<Result> consumer) {
        this.detectors = new ArrayList<>(detectors);
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public void analyze(ImageProxy image) {
        Map<Detector<?>, Object> values = new HashMap<>();
        Map<Detector<?>, Throwable> throwables = new HashMap<>();
        for (Detector<?> detector : detectors) {
            if (detector instanceof BarcodeScanner) {
                try {
                    values.put(detector, decodeQrCodes(image));
                } catch (ReaderException e) {
                    throwables.put(detector, e);
                }
            } else {
                // Any detector other than a barcode scanner only gets this error, whereas CameraX
                // runs every detector it is given.
                throwables.put(detector, new UnsupportedOperationException("only barcode scanning is stood in"));
            }
        }
        image.close();
        Result result = new Result(values, throwables);
        executor.execute(() -> consumer.accept(result));
    }

    /**
     * Only QR codes are searched for, whereas ML Kit's scanner reads whichever barcode formats its
     * options allow.
     */
    private static List<Barcode> decodeQrCodes(ImageProxy image) throws ReaderException {
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        byte[] luminance = new byte[buffer.remaining()];
        buffer.get(luminance);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, plane.getRowStride(),
                image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
        try {
            com.google.zxing.Result decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return Collections.singletonList(new Barcode(new ZxingBarcode(decoded)));
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
    }

    /** The results of one frame, per detector. */
    public static final class Result {
        private final Map<Detector<?>, Object> values;
        private final Map<Detector<?>, Throwable> throwables;

        Result(Map<Detector<?>, Object> values, Map<Detector<?>, Throwable> throwables) {
            this.values = values;
            this.throwables = throwables;
        }

        @SuppressWarnings("unchecked")
        public <T> T getValue(Detector<T> detector) {
            return (T) values.get(detector);
        }

        public Throwable getThrowable(Detector<?> detector) {
            return throwables.get(detector);
        }
    }

    /** A QR code that ZXing decoded, as the source of an ML Kit barcode. */
    private static final class ZxingBarcode implements BarcodeSource {
        private final com.google.zxing.Result decoded;

        ZxingBarcode(com.google.zxing.Result decoded) {
            this.decoded = decoded;
        }

        @Override
        public int getFormat() {
            return Barcode.FORMAT_QR_CODE;
        }

        @Override
        public int getValueType() {
            // The value type is always text, whereas ML Kit classifies the content, for example as
            // a URL or a Wi-Fi network.
            return Barcode.TYPE_TEXT;
        }

        @Override
        public Rect getBoundingBox() {
            return null;
        }

        @Override
        public Barcode.CalendarEvent getCalendarEvent() {
            return null;
        }

        @Override
        public Barcode.ContactInfo getContactInfo() {
            return null;
        }

        @Override
        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        @Override
        public Barcode.Email getEmail() {
            return null;
        }

        @Override
        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        @Override
        public Barcode.Phone getPhone() {
            return null;
        }

        @Override
        public Barcode.Sms getSms() {
            return null;
        }

        @Override
        public Barcode.UrlBookmark getUrl() {
            return null;
        }

        @Override
        public Barcode.WiFi getWifi() {
            return null;
        }

        @Override
        public String getDisplayValue() {
            return decoded.getText();
        }

        @Override
        public String getRawValue() {
            return decoded.getText();
        }

        @Override
        public byte[] getRawBytes() {
            return decoded.getRawBytes();
        }

        @Override
        public Point[] getCornerPoints() {
            return null;
        }
    }
}
