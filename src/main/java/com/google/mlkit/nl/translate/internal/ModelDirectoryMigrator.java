package com.google.mlkit.nl.translate.internal;

import android.content.Context;

import java.io.File;
import java.util.List;

import errors.ModelException;
import migration.ModelFileHelper;
import migration.ModelMigrator;

/**
 * Migrates translate model directories from the legacy models directory.
 */
public final class ModelDirectoryMigrator extends ModelMigrator {

  public ModelDirectoryMigrator(Context context, ModelFileHelper modelUtils) {
    super(context, modelUtils);
  }

  @Override
  protected final String getModelsDirName() {
    return "com.google.firebase.ml.translate.models";
  }

  @Override
  protected final void migrateLanguageDirs(File modelsDir) {
    // Only directories whose name passes isLanguageDirName are migrated; anything else is left
    // untouched.
    if (!isLanguageDirName(modelsDir.getName()) || !modelsDir.isDirectory()) {
      return;
    }

    File[] children = modelsDir.listFiles();
    // listFiles returns null on an I/O error, and the languages directory is then kept rather than
    // deleted.
    if (children == null) {
      return;
    }
    for (int i = 0; i < children.length; i++) {
      migrateModelDir(children[i]);
    }
    // Delete the languages dir only when every model directory in it has been migrated
    File[] remaining = modelsDir.listFiles();
    if (remaining != null && remaining.length == 0) {
      deleteDir(modelsDir);
    }
  }

  /** Moves the content of the given source directory to the appropriate new model directory. */
  private void migrateModelDir(File sourceModelDir) {
    String modelDirNameOriginal = sourceModelDir.getName();
    String modelDirNameNew;

    final int count;
    try {
      // A name that split rejects, or that yields other than exactly two parts, is skipped and its
      // directory kept.
      count = ModelDirNames.split(modelDirNameOriginal).length;
    } catch (IllegalArgumentException e) {
      return;
    }
    if (count != 2 || !sourceModelDir.isDirectory()) {
      return;
    }
    modelDirNameNew = modelDirNameOriginal;

    final File targetDir;
    try {
      targetDir = modelManager.getOrCreateDir(modelDirNameNew, model.ModelType.TRANSLATE);
    } catch (ModelException e) {
      String logMessage = "Error creating model directory for " + modelDirNameNew;
      // Returning here skips deleteDir, so the source files stay in place.
      return;
    }

    // Model directory exists. Move over the model files.
    List<String> fileNames = ModelDirNames.getFileNames(modelDirNameNew);
    int n = fileNames.size();
    for (int i = 0; i < n; i++) {
      String fileName = fileNames.get(i);
      moveFile(new File(sourceModelDir, fileName), new File(targetDir, fileName));
    }

    // Only the file names from getFileNames are moved before the source directory is deleted.
    deleteDir(sourceModelDir);
  }
}
