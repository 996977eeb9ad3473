/*
 * Stand-in for ML Kit barcode scanning (its decoder is native and does not load here): the frame
 * is handed to ZXing (served) and the answer comes back as Barcode values.
 */
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

/** A decoded code: its format, raw text, where it lies and what kind of value it holds. */
public class Barcode {
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_PRODUCT = 5;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;
    public static final int TYPE_WIFI = 9;

    private final int format;
    private final String rawValue;
    private final Rect boundingBox;
    private int valueType = TYPE_TEXT;
    private UrlBookmark url;
    private WiFi wifi;

    public Barcode(int format, String rawValue, Rect boundingBox) {
        this.format = format;
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
        parse();
    }

    /**
     * Tells apart only Wi-Fi, URL and product values. ML Kit also recognizes contacts, e-mail,
     * phone numbers, SMS, geo points and calendar events, which this stub reports as TYPE_TEXT.
     */
    private void parse() {
        if (rawValue == null) {
            valueType = TYPE_UNKNOWN;
        } else if (rawValue.startsWith("WIFI:")) {
            valueType = TYPE_WIFI;
            wifi = new WiFi(field("S"), field("P"), encryption(field("T")));
        } else if (rawValue.matches("(?i)^(https?://|www\\.).+")) {
            valueType = TYPE_URL;
            url = new UrlBookmark(rawValue);
        } else if (format == FORMAT_EAN_13 || format == FORMAT_EAN_8 || format == FORMAT_UPC_A || format == FORMAT_UPC_E) {
            valueType = TYPE_PRODUCT;
        }
    }

    /** A field of a "WIFI:T:WPA;S:name;P:secret;;" text, with its escapes undone. */
    private String field(String key) {
        String body = rawValue.substring(5);
        StringBuilder value = null;
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < body.length(); i++) {
            char c = body.charAt(i);
            if (c == '\\' && i + 1 < body.length()) {
                token.append(body.charAt(++i));
            } else if (c == ';') {
                if (token.toString().startsWith(key + ":") && value == null) {
                    value = new StringBuilder(token.substring(key.length() + 1));
                }
                token.setLength(0);
            } else {
                token.append(c);
            }
        }
        return value == null ? null : value.toString();
    }

    private static int encryption(String type) {
        if (type == null || type.isEmpty() || type.equalsIgnoreCase("nopass")) {
            return WiFi.TYPE_OPEN;
        }
        return type.equalsIgnoreCase("WEP") ? WiFi.TYPE_WEP : WiFi.TYPE_WPA;
    }

    public int getFormat() {
        return format;
    }

    public int getValueType() {
        return valueType;
    }

    public String getRawValue() {
        return rawValue;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public UrlBookmark getUrl() {
        return url;
    }

    public WiFi getWifi() {
        return wifi;
    }

    /**
     * Holds only the URL. ML Kit's UrlBookmark also carries a title, which this stub lacks.
     */
    public static class UrlBookmark {
        private final String url;

        public UrlBookmark(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class WiFi {
        public static final int TYPE_OPEN = 1;
        public static final int TYPE_WPA = 2;
        public static final int TYPE_WEP = 3;

        private final String ssid;
        private final String password;
        private final int encryptionType;

        public WiFi(String ssid, String password, int encryptionType) {
            this.ssid = ssid;
            this.password = password;
            this.encryptionType = encryptionType;
        }

        public String getSsid() {
            return ssid;
        }

        public String getPassword() {
            return password;
        }

        public int getEncryptionType() {
            return encryptionType;
        }
    }
}
