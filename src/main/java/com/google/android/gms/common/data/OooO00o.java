package com.google.android.gms.common.data;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import annotations.KeepApi;
import com.google.android.gms.common.data.AbstractDataBuffer;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A data buffer for values that are SafeParcelable objects.
 * <p>
 * This data buffer stores parcelables as byte arrays.
 *
 * @param <T> The type of the SafeParcelable object that this class stores.
 */
@KeepApi
public class OooO00o<T extends SafeParcelable> extends AbstractDataBuffer<T> {

  /**
   * Single blob column. Builders from ʼ and the reads in get both depend on the name "data".
   */
  private static final String[] ᐧˊ = {"data"};

  private final Parcelable.Creator ᐧˉ;

  /**
   * Adds a SafeParcelable object as a row in the buffer builder.
   *
   * @param dataHolderBuilder The data holder builder to add to.
   * @param safeParcelable    The SafeParcelable object to add to.
   * @param <T>               The type of the SafeParcelable object.
   */
  @KeepApi
  public static <T extends SafeParcelable> void ʻ(@NonNull DataHolder.OooO00o dataHolderBuilder, @NonNull T safeParcelable) {
    Parcel parcel = Parcel.obtain();
    // Flags 0, so the object is written as a plain value.
    safeParcelable.writeToParcel(parcel, 0);
    byte[] bytes = parcel.marshall();

    ContentValues values = new ContentValues();
    values.put("data", bytes);

    dataHolderBuilder.ʽ(values);

    // Recycled only after marshall has produced the byte copy.
    parcel.recycle();
  }

  /**
   * Returns a builder for creating a data holder that is compatible with this data buffer implementation.
   */
  @NonNull
  @KeepApi
  public static DataHolder.OooO00o ʼ() {
    return DataHolder.ٴ(ᐧˊ);
  }

  /**
   * Creates a data buffer over the given data holder.
   *
   * @param dataHolder The data holder containing the data of the buffer.
   * @param creator    The creator that can create a SafeParcelable object from a parcel.
   */
  @KeepApi
  public OooO00o(@NonNull DataHolder dataHolder, @NonNull Parcelable.Creator<T> creator) {
    super(dataHolder);
    ᐧˉ = creator;
  }

  @Override
  @NonNull
  @KeepApi
  public T get(int position) {
    DataHolder dataHolder = Preconditions.checkNotNull(mDataHolder);
    // The row number also decides which window holds the blob.
    int windowIndex = dataHolder.ʻˈ(position);

    byte[] bytes = dataHolder.ʿʿ("data", position, windowIndex);

    Parcel parcel = Parcel.obtain();
    parcel.unmarshall(bytes, 0, bytes.length);
    // unmarshall leaves the position at the end, so it is rewound before the creator reads.
    parcel.setDataPosition(0);

    T item = (T) ᐧˉ.createFromParcel(parcel);
    parcel.recycle();
    return item;
  }
}
