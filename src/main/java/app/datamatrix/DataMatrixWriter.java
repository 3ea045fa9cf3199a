package app.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/**
 * This object renders a Data Matrix code as a {@link BitMatrix}.
 *
 */
public final class DataMatrixWriter implements Writer {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    return encode(contents, format, width, height, null);
  }

  /**
   * Encode Data Matrix barcodes. Accepts hints: DATA_MATRIX_SHAPE, MIN_SIZE, MAX_SIZE.
   *
   * @param contents The contents to encode in the barcode
   * @param format The barcode format to generate
   * @param width The preferred width in pixels
   * @param height The preferred height in pixels
   * @return {@link BitMatrix} representing generated barcode image
   */
  @Override
  public BitMatrix encode(String contents,
                                 BarcodeFormat format,
                                 int width,
                                 int height,
                                 Map<EncodeHintType,?> hints) {
    // A null contents fails here with NullPointerException, before the format check. Empty text is
    // rejected outright.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }
    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }
    // Zero is allowed. Any size below the matrix size falls back to the bare matrix with no
    // scaling (see scaleMatrix).
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(
          "Requested dimensions can't be negative: " + width + 'x' + height);
    }

    // Try to get force shape & min / max size
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    // Null means no size limit is passed to the encoder or to the lookup.
    Dimension minSize = null;
    Dimension maxSize = null;
    if (hints != null) {
      // Each hint is cast directly, so a value of the wrong type throws ClassCastException.
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }

    //1. step: Data encodation
    String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

    // The lookup uses the encoded length with the same shape and size limits as the encoder, so
    // the chosen symbol matches what was encoded.
    SymbolInfo symbolInfo =
        SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

    //2. step: ECC generation
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    DefaultPlacement placement =
        new DefaultPlacement(codewords,
            symbolInfo.getSymbolDataWidth(),
            symbolInfo.getSymbolDataHeight());
    // Must run before buildMatrix reads modules through getBit.
    placement.place();

    //4. step: low-level encoding
    return buildMatrix(placement, symbolInfo, width, height);
  }

  /**
   * Builds a {@link BitMatrix} out of the placed modules
   * 
   * @param placement
   *          Encoded symbol
   * @param symbolInfo
   *          DataMatrix Symbol Info
   * @param width
   *          The requested bar code width in pixel
   * @param height
   *          The requested bar code height in pixel Note: dimensions smaller than the matrix size
   *          will be ignored.
   * @return {@link BitMatrix} representing a matrix of pixel
   */
  private static BitMatrix buildMatrix(DefaultPlacement placement,
                                              SymbolInfo symbolInfo,
                                              int width,
                                              int height) {
    int symbolWidth = symbolInfo.getSymbolDataWidth();
    int symbolHeight = symbolInfo.getSymbolDataHeight();

    // The full symbol is larger than the data area. Each region adds a row above and below and a
    // column on each side.
    ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

    // matrixY runs ahead of y by two rows per region. For example, 16 data rows with regionHeight
    // 8 give 2 × (1 + 8 + 1) = 20 rows.
    int matrixY = 0;

    for (int y = 0; y < symbolHeight; y++) {
      // Fill the top edge with alternate 0 / 1
      int matrixX;
      // The first data row of every region is preceded by a row with only even columns set.
      if ((y % symbolInfo.matrixHeight) == 0) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, (x % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      // Inside each region, every data row gets one solid column before it and one column after it
      // that alternates with row parity.
      for (int x = 0; x < symbolWidth; x++) {
        // Fill the left edge with full 1
        if ((x % symbolInfo.matrixWidth) == 0) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrix.set(matrixX, matrixY, placement.getBit(x, y));
        matrixX++;
        // Fill the right edge with alternate 0 / 1
        if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
          matrix.set(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      matrixY++;
      // Fill the bottom edge with full 1
      if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    return scaleMatrix(matrix, width, height);
  }

  /**
   * Scales by a whole factor and centers the result in the requested size.
   */
  private static BitMatrix scaleMatrix(ByteMatrix matrix, int width, int height) {
    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();
    // Requests smaller than the matrix are raised to its size, so scale is at least 1.
    int outputWidth = Math.max(width, matrixWidth);
    int outputHeight = Math.max(height, matrixHeight);

    // With a 20×20 matrix and a 100×50 request, scale = min(5, 2) = 2, leftPadding = (100 − 40) /
    // 2 = 30, topPadding = (50 − 40) / 2 = 5.
    int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
    int leftPadding = (outputWidth - (matrixWidth * scale)) / 2;
    int topPadding = (outputHeight - (matrixHeight * scale)) / 2;

    BitMatrix output;

    // remove padding if needed
    if (height < matrixHeight || width < matrixWidth) {
      // If either side is too small, scale is already 1 here. The output is exactly the matrix
      // size and the padding is dropped.
      output = new BitMatrix(matrixWidth, matrixHeight);
      leftPadding = 0;
      topPadding = 0;
    } else {
      output = new BitMatrix(width, height);
    }

    // Starts from an all-clear grid, so only modules equal to 1 are painted, each as a scale ×
    // scale block.
    output.clear();
    for (int y = 0, outputY = topPadding; y < matrixHeight; y++, outputY += scale) {
      for (int x = 0, outputX = leftPadding; x < matrixWidth; x++, outputX += scale) {
        if (matrix.get(x, y) == 1) {
          output.setRegion(outputX, outputY, scale, scale);
        }
      }
    }
    return output;
  }

}
