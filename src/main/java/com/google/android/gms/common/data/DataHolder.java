/*
 * Stores a table of named columns whose rows live in one or more CursorWindows, numbered as one
 * continuous sequence across windows. Rows come either from the windows of a Cursor or from the
 * nested builder, whose row maps ʼᴵ writes into new windows. After construction or unparceling, ʼٴ
 * must run to build the column index map, each window's first row and the total count. Each typed
 * getter checks column, open state and row range through ʼᐧ, then reads the window at the caller's
 * index, which ʻˈ supplies for a row. Closing releases the windows once; finalize, or parceling
 * with the return-value flag, also triggers it.
 */
package com.google.android.gms.common.data;

import android.content.ContentValues;
import android.database.CharArrayBuffer;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import annotations.KeepApi;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.sqlite.CursorWrapper;

/**
 * Holds rows of column data in one or more CursorWindows. Rows are numbered
 * continuously across all windows.
 */
@KeepApi
@KeepName
@SafeParcelable.Class(creator = "DataHolderCreator", validate = true)
public final class DataHolder extends AbstractSafeParcelable implements Closeable {

  /**
   * Shared builder with no columns whose add methods throw, so the holders made by ᵢ get zero
   * windows and zero rows.
   */
  private static final DataHolder.OooO00o ᐧᴵ = new OooO0OO(new String[0], null);

  @NonNull
  @KeepApi
  public static final Creator<DataHolder> CREATOR = new DataHolderCreator();

  /**
   * Written as field 1000; the public constructor sets it to 1, while the parcel constructor keeps
   * whatever was read.
   */
  @SafeParcelable.VersionField(id = 1000)
  final int ᐧˈ;

  /**
   * Column names; a name's position in this array is its column index in every window.
   */
  @SafeParcelable.Field(id = 1, getter = "getColumns")
  private final String[] ᐧˉ;

  /**
   * Windows in row order; each window's start position is the absolute number of its first row.
   */
  @SafeParcelable.Field(id = 2, getter = "getWindows")
  private final CursorWindow[] ᐧˋ;

  @SafeParcelable.Field(id = 3, getter = "getStatusCode")
  private final int ᐧˎ;

  @SafeParcelable.Field(id = 4, getter = "getMetadata")
  @Nullable
  private final Bundle ᐧˏ;

  // First row number held by each window
  int[] ᐧˑ;
  // Column name to column index
  Bundle ᐧˊ;
  // Whether the windows have been closed
  boolean ᐧـ = false;
  // Total number of rows over all windows
  int ᐧי;
  // Whether finalize() closes the windows
  private boolean ᐧٴ = true;

  DataHolder(DataHolder.OooO00o builder, int statusCode, Bundle metadata, zae marker) {
    this(builder, statusCode, null);
  }

  /**
   * Creates a data holder from the windows of the given cursor.
   */
  public DataHolder(@NonNull Cursor cursor, int statusCode, @Nullable Bundle metadata) {
    // Java evaluates the arguments left to right, so the column names are read before readWindows
    // runs and closes its wrapper in a finally block.
    this(new CursorWrapper(cursor).getColumnNames(), readWindows(cursor), statusCode, metadata);
  }

  /**
   * Collects windows that cover rows 0 to getCount()-1 in order. If the cursor already holds a
   * window starting at row 0, that window is kept and the scan continues after its last row;
   * otherwise the scan starts at row 0. For example, a count of 100 with a first window of 40 rows
   * gives startPos 40, then a window holding rows 40 to 99 ends the loop at 100.
   */
  private static CursorWindow[] readWindows(Cursor cursor) {
    // We need a CursorWrapper here in order to get the underlying CursorWindow, which is not exposed in Cursor.
    CursorWrapper cursorWrapper = new CursorWrapper(cursor);
    ArrayList<CursorWindow> windows = new ArrayList<>();
    try {
      int count = cursorWrapper.getCount();
      CursorWindow window;
      int startPos;

      window = cursorWrapper.getWindow();
      if (window != null && window.getStartPosition() == 0) {
        // acquireReference adds a reference held by this holder, which close() later releases; the
        // window is then taken out of the wrapper with setWindow(null).
        window.acquireReference();
        cursorWrapper.setWindow(null);
        windows.add(window);
        startPos = window.getNumRows();
      } else {
        startPos = 0;
      }

      while (startPos < count) {
        // If the cursor cannot reach startPos, the loop stops and keeps only the windows gathered
        // so far.
        if (!cursorWrapper.moveToPosition(startPos)) {
          break;
        }

        window = cursorWrapper.getWindow();
        if (window != null) {
          window.acquireReference();
          cursorWrapper.setWindow(null);
        } else {
          // When the cursor exposes no window, a new one that starts at startPos is filled from
          // the cursor.
          window = new CursorWindow(false);
          window.setStartPosition(startPos);

          cursorWrapper.fillWindow(startPos, window);
        }

        // An empty window would leave startPos unchanged, so the loop stops here instead of
        // repeating the same position.
        if (window.getNumRows() == 0) {
          break;
        }

        windows.add(window);
        // The next scan position follows this window's last row, measured from the window's own
        // start position.
        startPos = window.getStartPosition() + window.getNumRows();
      }

    } finally {
      cursorWrapper.close();
    }

    return windows.toArray(new CursorWindow[windows.size()]);
  }

  /**
   * Stores the fields only; the index map, first rows and row count stay unset until ʼٴ runs,
   * which DataHolderCreator does right after this.
   */
  @SafeParcelable.Constructor
  DataHolder(@SafeParcelable.Param(id = 1000) int version,
             @SafeParcelable.Param(id = 1) String[] columns,
             @SafeParcelable.Param(id = 2) CursorWindow[] windows,
             @SafeParcelable.Param(id = 3) int statusCode,
             @SafeParcelable.Param(id = 4) @Nullable Bundle metadata) {
    ᐧˈ = version;
    ᐧˉ = columns;
    ᐧˋ = windows;
    ᐧˎ = statusCode;
    ᐧˏ = metadata;
  }

  /**
   * Checks both arrays for null, sets version 1 and builds the indexes at once, so the holder is
   * ready for reads.
   */
  @KeepApi
  public DataHolder(@NonNull String[] columns, @NonNull CursorWindow[] windows, int statusCode,
                    @Nullable Bundle metadata) {
    ᐧˈ = 1;
    ᐧˉ = Preconditions.checkNotNull(columns);
    ᐧˋ = Preconditions.checkNotNull(windows);
    ᐧˎ = statusCode;
    ᐧˏ = metadata;
    ʼٴ();
  }

  private DataHolder(DataHolder.OooO00o builder, int statusCode, @Nullable Bundle metadata) {
    // The builder's column names become the columns, and ʼᴵ writes its rows into windows.
    this(builder.ʻ, ʼᴵ(builder, -1), statusCode, null);
  }

  DataHolder(DataHolder.OooO00o builder, int statusCode, Bundle metadata, int unused, zae marker) {
    this(builder.ʻ, ʼᴵ(builder, -1), statusCode, metadata);
  }

  /**
   * Returns a builder for a data holder with the given columns.
   */
  @NonNull
  @KeepApi
  public static DataHolder.OooO00o ٴ(@NonNull String[] columnNames) {
    // The builder starts with no rows; rows are added through ʽ or ʾ before building.
    return new DataHolder.OooO00o(columnNames, null, null);
  }

  /**
   * Creates a data holder without columns or rows that carries the given status code.
   */
  @NonNull
  @KeepApi
  public static DataHolder ᵢ(int statusCode) {
    // ᐧᴵ has no columns, so ʼᴵ returns an empty window array and getCount() is 0.
    return new DataHolder(ᐧᴵ, statusCode, null);
  }

  /**
   * Closes this data holder, releasing its windows.
   */
  @Override
  @KeepApi
  public void close() {
    // Locks the same monitor as isClosed, so the windows are closed once even with concurrent
    // callers; repeated calls do nothing.
    synchronized (this) {
      if (!ᐧـ) {
        ᐧـ = true;
        for (int i = 0; i < ᐧˋ.length; i++) {
          // CursorWindow.close releases one reference, which matches the acquireReference taken
          // for windows from readWindows.
          ᐧˋ[i].close();
        }
      }
    }
  }

  @Override
  protected final void finalize() throws Throwable {
    try {
      // Closes only when finalizer closing is enabled, at least one window exists, and the holder
      // is still open.
      if (ᐧٴ && ᐧˋ.length > 0 && !isClosed()) {
        close();
      }
    } finally {
      super.finalize();
    }
  }

  @KeepApi
  public int getCount() {
    // Set by ʼٴ; a holder made by the parcel constructor alone reports 0.
    return ᐧי;
  }

  @KeepApi
  public boolean isClosed() {
    synchronized (this) {
      return ᐧـ;
    }
  }

  @Nullable
  @KeepApi
  public Bundle getMetadata() {
    return ᐧˏ;
  }

  /**
   * Returns the index of the window that holds the given row.
   */
  @KeepApi
  public int ʻˈ(int rowIndex) {
    // The row must be in 0..getCount()-1, otherwise checkArgument throws.
    Preconditions.checkArgument(rowIndex >= 0 && rowIndex < ᐧי);

    // The scan finds the last window whose first row is at most rowIndex. With first rows [0, 10,
    // 25], row 12 stops at n=2 because 12 < 25 and steps back to window 1; row 30 runs to n=3,
    // past the array, and steps back to window 2.
    int n = 0;
    while (true) {
      if (n >= ᐧˑ.length) {
        n--;
        break;
      }
      if (rowIndex < ᐧˑ[n]) {
        n--;
        break;
      }
      n++;
    }
    return n == ᐧˑ.length ? n - 1 : n;
  }

  @KeepApi
  public boolean ʻˎ(@NonNull String columnName) {
    // Needs ʼٴ to have run, since ᐧˊ is built there.
    return ᐧˊ.containsKey(columnName);
  }

  @KeepApi
  public boolean ʻـ(@NonNull String columnName, int rowNum, int windowIndex) {
    ʼᐧ(columnName, rowNum);
    // CursorWindow getters take the absolute row and subtract the window's start position, so
    // rowNum stays absolute here; windowIndex must name a window that holds that row.
    return ᐧˋ[windowIndex].isNull(rowNum, ᐧˊ.getInt(columnName));
  }

  public final double ʻᐧ(@NonNull String columnName, int rowNum, int windowIndex) {
    ʼᐧ(columnName, rowNum);
    return ᐧˋ[windowIndex].getDouble(rowNum, ᐧˊ.getInt(columnName));
  }

  public final float ʻᵢ(@NonNull String columnName, int rowNum, int windowIndex) {
    ʼᐧ(columnName, rowNum);
    return ᐧˋ[windowIndex].getFloat(rowNum, ᐧˊ.getInt(columnName));
  }

  public final void ʼʿ(@NonNull String columnName, int rowNum, int windowIndex, @NonNull CharArrayBuffer charArrayBuffer) {
    ʼᐧ(columnName, rowNum);
    ᐧˋ[windowIndex].copyStringToBuffer(rowNum, ᐧˊ.getInt(columnName), charArrayBuffer);
  }

  /**
   * Builds the column index map and the first row number of each window, and counts the rows.
   */
  public final void ʼٴ() {
    int index;

    // Each column name maps to its array index; a duplicate name keeps the later index.
    ᐧˊ = new Bundle();
    for (int i = 0; i < ᐧˉ.length; i++) {
      ᐧˊ.putInt(ᐧˉ[i], i);
    }

    ᐧˑ = new int[ᐧˋ.length];

    index = 0;
    for (int i = 0; i < ᐧˋ.length; i++) {
      ᐧˑ[i] = index;

      // startPos here is the number of this window's rows already counted by earlier windows; they
      // are skipped so overlaps are not counted twice. For example, a window at 0 with 10 rows
      // gives a total of 10; a next window starting at 8 with 15 rows gets first row 10, overlap
      // 2, and the total becomes 10+13=23.
      final int startPos = index - ᐧˋ[i].getStartPosition();
      index = index + (ᐧˋ[i].getNumRows() - startPos);
    }

    ᐧי = index;
  }

  @NonNull
  @KeepApi
  public byte[] ʿʿ(@NonNull String columnName, int rowIndex, int windowIndex) {
    ʼᐧ(columnName, rowIndex);
    return ᐧˋ[windowIndex].getBlob(rowIndex, ᐧˊ.getInt(columnName));
  }

  @KeepApi
  public int ˆˆ(@NonNull String columnName, int rowIndex, int windowIndex) {
    ʼᐧ(columnName, rowIndex);
    return ᐧˋ[windowIndex].getInt(rowIndex, ᐧˊ.getInt(columnName));
  }

  @KeepApi
  public long ˏˏ(@NonNull String columnName, int rowIndex, int windowIndex) {
    ʼᐧ(columnName, rowIndex);
    return ᐧˋ[windowIndex].getLong(rowIndex, ᐧˊ.getInt(columnName));
  }

  @NonNull
  @KeepApi
  public String ٴٴ(@NonNull String columnName, int rowIndex, int windowIndex) {
    ʼᐧ(columnName, rowIndex);
    return ᐧˋ[windowIndex].getString(rowIndex, ᐧˊ.getInt(columnName));
  }

  @KeepApi
  public boolean ﹳ(@NonNull String columnName, int rowNum, int windowIndex) {
    ʼᐧ(columnName, rowNum);
    // Reads the column as a long, and only exactly 1 is true, so 0, 2 or -1 read as false; the
    // builder writes Booleans as 1 and 0.
    return ᐧˋ[windowIndex].getLong(rowNum, ᐧˊ.getInt(columnName)) == 1L;
  }

  @KeepApi
  public int getStatusCode() {
    return ᐧˎ;
  }

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    String[] columns = ᐧˉ;
    // Field ids match the annotations and the switch in DataHolderCreator; the object header
    // records the end so a reader can skip unknown fields.
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeStringArray(dest, 1, columns, false);
    SafeParcelWriter.writeTypedArray(dest, 2, ᐧˋ, flags, false);
    SafeParcelWriter.writeInt(dest, 3, getStatusCode());
    SafeParcelWriter.writeBundle(dest, 4, getMetadata(), false);
    SafeParcelWriter.writeInt(dest, 1000, ᐧˈ);
    SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    // Bit 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE; when it is set, the holder closes its
    // windows once they are written.
    if ((flags & 1) != 0) {
      close();
    }
  }

  /**
   * Checks run in order: unknown column, or indexes not built yet, first; then a closed holder;
   * then a row outside 0..getCount()-1, which is checked against the total and not against a
   * single window.
   */
  private void ʼᐧ(String string, int row) {
    if (ᐧˊ == null || !ᐧˊ.containsKey(string)) {
      throw new IllegalArgumentException("No such column: ".concat(String.valueOf(string)));
    } else if (isClosed()) {
      throw new IllegalArgumentException("Buffer is closed.");
    } else if (row < 0 || row >= ᐧי) {
      throw new CursorIndexOutOfBoundsException(row, ᐧי);
    }
  }

  /**
   * Writes the builder's rows into as many CursorWindows as they need.
   */
  private static CursorWindow[] ʼᴵ(DataHolder.OooO00o builder, int position) {
    // With no columns no windows are made, even if rows were added.
    final int numColumns = builder.ʻ.length;

    if (numColumns == 0) {
      return new CursorWindow[0];
    }

    List<HashMap<String, Object>> dataList = builder.ʼ;
    int numRows = dataList.size();
    CursorWindow cursorWindow = new CursorWindow(false /* window is local only */);
    ArrayList<CursorWindow> cursorWindows = new ArrayList<>();
    cursorWindows.add(cursorWindow);
    // Each window gets the builder's column count, and rows are written at absolute indices; the
    // first window starts at 0.
    cursorWindow.setNumColumns(builder.ʻ.length);

    boolean writeStatus = true;

    int index = 0;

    while (index < numRows) {
      try {
        if (!cursorWindow.allocRow()) {
          // The current window has no room for another row, so continue in a new one.
          cursorWindow = new CursorWindow(false);
          cursorWindow.setStartPosition(index);
          cursorWindow.setNumColumns(builder.ʻ.length);

          cursorWindows.add(cursorWindow);

          // If a fresh, empty window still cannot allocate a row, that window is dropped and the
          // windows so far are returned, so rows from index onward are not written.
          if (!cursorWindow.allocRow()) {
            cursorWindows.remove(cursorWindow);

            return cursorWindows.toArray(new CursorWindow[cursorWindows.size()]);
          }
        }

        // Values are looked up by column name; map keys that are not columns are ignored, and
        // missing columns are written as null.
        HashMap<String, Object> currentRow = dataList.get(index);
        boolean isAllocatedSuccessfully = true;

        // Writing stops at the first failed put, which leaves the row partly written until it is
        // freed below.
        for (int i = 0; i < builder.ʻ.length; i++) {
          if (!isAllocatedSuccessfully) {
            break;
          }

          final String columnName = builder.ʻ[i];
          final Object value = currentRow.get(columnName);

          if (value == null) {
            isAllocatedSuccessfully = cursorWindow.putNull(index, i);
          } else if (value instanceof String) {
            isAllocatedSuccessfully = cursorWindow.putString((String) value, index, i);
          } else if (value instanceof Long) {
            isAllocatedSuccessfully = cursorWindow.putLong((Long) value, index, i);
          } else if (value instanceof Integer) {
            // Integers and Booleans are stored as longs, with true as 1 and false as 0, and Floats
            // as doubles; any other type throws, and the catch then closes all windows.
            isAllocatedSuccessfully = cursorWindow.putLong((Integer) value, index, i);
          } else if (value instanceof Boolean) {
            isAllocatedSuccessfully = cursorWindow.putLong((Boolean) value ? 1 : 0, index, i);
          } else if (value instanceof byte[]) {
            isAllocatedSuccessfully = cursorWindow.putBlob((byte[]) value, index, i);
          } else if (value instanceof Double) {
            isAllocatedSuccessfully = cursorWindow.putDouble((Double) value, index, i);
          } else if (value instanceof Float) {
            isAllocatedSuccessfully = cursorWindow.putDouble((Float) value, index, i);
          } else {
            throw new IllegalArgumentException("Unsupported object for column " + columnName + ": " + value.toString());
          }
        }

        // writeStatus allows one retry per row: a success resets it to true, so each row may move
        // to a new window once.
        if (isAllocatedSuccessfully) {
          writeStatus = true;
          index++;
        } else {
          if (writeStatus) {
            writeStatus = false;

            // Move the row to a fresh window and write it again once.
            cursorWindow.freeLastRow();
            cursorWindow = new CursorWindow(false);
            cursorWindow.setStartPosition(index);
            cursorWindow.setNumColumns(builder.ʻ.length);

            cursorWindows.add(cursorWindow);

            continue;
          } else {
            // A second failure for the same row, in a new empty window, ends the build with an
            // exception.
            throw new zad("Could not add the value to a new CursorWindow. The size of value may be larger than what a CursorWindow can handle.");
          }
        }
      } catch (RuntimeException e) {
        // Any runtime exception, including an unsupported value type, closes every window created
        // so far before it is rethrown.
        int count = cursorWindows.size();
        for (int i = 0; i < count; i++) {
          cursorWindows.get(i).close();
        }

        throw e;
      }
    }

    return cursorWindows.toArray(new CursorWindow[cursorWindows.size()]);
  }

  /**
   * Collects rows for a new data holder.
   */
  @KeepApi
  public static class OooO00o {

    /**
     * Column names, in the order in which they become column indices.
     */
    private final String[] ʻ;
    /**
     * Row maps in the order added; ʾ stores the caller's map itself, so changes made to it before
     * building still take effect.
     */
    private final ArrayList<HashMap<String, Object>> ʼ;
    private final HashMap ʽ;

    OooO00o(String[] columnNames, String unused, zac marker) {
      ʻ = Preconditions.checkNotNull(columnNames);
      ʼ = new ArrayList<>();
      ʽ = new HashMap<>();
    }

    @NonNull
    @KeepApi
    public DataHolder ʻ(int statusCode) {
      // Builds a holder without metadata.
      return new DataHolder(this, statusCode, null, null);
    }

    @NonNull
    @KeepApi
    public DataHolder ʼ(int statusCode, @NonNull Bundle metadata) {
      // Builds a holder with the given metadata.
      return new DataHolder(this, statusCode, metadata, -1, null);
    }

    /**
     * Calls {@link #ʾ(HashMap)} with the contents of the values.
     */
    @CanIgnoreReturnValue
    @NonNull
    @KeepApi
    public DataHolder.OooO00o ʽ(@NonNull ContentValues values) {
      Intrinsics.checkNotNull(values);
      // Copies the ContentValues entries into a new map sized to their count, then passes it to ʾ.
      HashMap<String, Object> row = new HashMap<>(values.size());
      for (Map.Entry<String, Object> entry : values.valueSet()) {
        row.put(entry.getKey(), entry.getValue());
      }

      return ʾ(row);
    }

    /**
     * Adds a row of columns and values, as a mapping from the column names to the contents in the row.
     * <p>
     * Columns missing from the map are stored as null.
     *
     * @param values A map contain the column names and the row's values.
     */
    @CanIgnoreReturnValue
    @NonNull
    public DataHolder.OooO00o ʾ(@NonNull HashMap<String, Object> values) {
      Intrinsics.checkNotNull(values);
      // Keys are not checked against the column names here; only ʼᴵ looks at them, when it writes
      // the rows.
      ʼ.add(values);

      return this;
    }

  }

}
