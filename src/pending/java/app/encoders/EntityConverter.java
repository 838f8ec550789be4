/*
 * Converts an EntityExtractionResult into a J8 message: one I8_2 per extracted entity, each
 * carrying its name and file URIs, followed by the result-level file URIs. Files arrive as
 * ParcelFileDescriptors and become URI strings through toUriString. A null result yields null.
 */
package app.encoders;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.entities.EntityExtractionResult;
import app.entities.ExtractedEntity;

import com.google.android.gms.internal.mlkit_entity_extraction.Gi_2;
import com.google.android.gms.internal.mlkit_entity_extraction.I8_2;
import com.google.android.gms.internal.mlkit_entity_extraction.J8;
import com.google.android.gms.internal.mlkit_entity_extraction.Ja_2;

import java.util.List;

public abstract class EntityConverter {
  public static J8 convert(EntityExtractionResult result) {
    if (result == null) {
      return null;
    }

    // A single outer builder collects every entity message and the top-level fields, and it is
    // built only at the end.
    Ja_2 builder = J8.m();

    List entities = result.getEntities();
    int size = entities.size();
    for (int i = 0; i < size; i++) {
      ExtractedEntity entity = (ExtractedEntity) entities.get(i);
      Ja_2 entityBuilder = I8_2.m();
      String name = entity.getName();
      // This flag check precedes every setter call in this method; c is cleared after g(), so
      // later checks on the same builder skip g() unless c is set again.
      if (entityBuilder.c) {
        entityBuilder.g();
        entityBuilder.c = false;
      }
      I8_2.o((I8_2) entityBuilder.b, name);
      // Model and data URIs are set for every entity; index and config only when the entity has
      // those files.
      String modelUri = toUriString(entity.getModelFile());
      if (entityBuilder.c) {
        entityBuilder.g();
        entityBuilder.c = false;
      }
      I8_2.r((I8_2) entityBuilder.b, modelUri);
      String dataUri = toUriString(entity.getDataFile());
      if (entityBuilder.c) {
        entityBuilder.g();
        entityBuilder.c = false;
      }
      I8_2.s((I8_2) entityBuilder.b, dataUri);
      if (entity.getIndexFile() != null) {
        String indexUri = toUriString(entity.getIndexFile());
        if (entityBuilder.c) {
          entityBuilder.g();
          entityBuilder.c = false;
        }
        I8_2.p((I8_2) entityBuilder.b, indexUri);
      }
      if (entity.getConfigFile() != null) {
        String configUri = toUriString(entity.getConfigFile());
        if (entityBuilder.c) {
          entityBuilder.g();
          entityBuilder.c = false;
        }
        I8_2.q((I8_2) entityBuilder.b, configUri);
      }
      // Each entity is built and added before the next one starts, so entities keep the order of
      // getEntities().
      I8_2 entityMessage = (I8_2) entityBuilder.zzw();
      if (builder.c) {
        builder.g();
        builder.c = false;
      }
      J8.o((J8) builder.b, entityMessage);
    }

    // Each top-level file is written only when present; otherwise no setter is called for that
    // field.
    if (result.getModelFile() != null) {
      String in = toUriString(result.getModelFile());
      if (builder.c) {
        builder.g();
        builder.c = false;
      }
      J8.p((J8) builder.b, in);
    }
    if (result.getDataFile() != null) {
      String in = toUriString(result.getDataFile());
      if (builder.c) {
        builder.g();
        builder.c = false;
      }
      J8.q((J8) builder.b, in);
    }
    if (result.getIndexFile() != null) {
      String in = toUriString(result.getIndexFile());
      if (builder.c) {
        builder.g();
        builder.c = false;
      }
      J8.r((J8) builder.b, in);
    }
    if (result.getConfigFile() != null) {
      String in = toUriString(result.getConfigFile());
      if (builder.c) {
        builder.g();
        builder.c = false;
      }
      J8.s((J8) builder.b, in);
    }

    return (J8) builder.zzw();
  }

  public static String toUriString(ParcelFileDescriptor parcelFileDescriptor) {
    // Returns the string form of the Uri held in the first slot of what Gi_2.d returns for the
    // descriptor.
    return ((Uri) Gi_2.d(parcelFileDescriptor).first).toString();
  }
}
