/*
 * Stand-in for ML Kit barcode scanning (its decoder is native and does not load here): the frame
 * is handed to ZXing (served) and the answer comes back as Barcode values.
 */
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner(0);
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options.formats);
    }
}
