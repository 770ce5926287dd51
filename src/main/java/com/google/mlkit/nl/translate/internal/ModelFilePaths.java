/*
 * Resolves the model, vocabulary and metadata files of a source/destination language pair inside a
 * models directory, after calling loadModel for that pair on the engine taken from translateJni.
 * Each path is stored only if its file exists.
 */
package com.google.mlkit.nl.translate.internal;

import java.io.File;

import annotation.Nullable2;
import common.EngineFactory;

/**
 * Resolves the paths of the model, vocabulary and metadata files of a language pair.
 */
final class ModelFilePaths {
  /**
   * All three fields are null before resolvePaths runs, and each call overwrites them, resetting a
   * field to null when its file is missing.
   */
  @Nullable2 String modelPath;
  @Nullable2 String vocabPath;
  @Nullable2 String metadataPath;
  final TranslateJni translateJni;

  ModelFilePaths(TranslateJni translateJni, EngineFactory engineFactory) {
    this.translateJni = translateJni;
  }

  @Nullable2
  private static String pathIfExists(File candidate) {
    return !candidate.exists() ? null : candidate.getPath();
  }

  final void resolvePaths(String modelsDirectory, String srcLanguage, String dstLanguage) {
    TranslateJni.getEngine(translateJni).loadModel(srcLanguage, dstLanguage);

    File modelPath = new File(modelsDirectory, ModelFileNames.modelFileName(srcLanguage, dstLanguage));
    File vocabPath = new File(modelsDirectory, ModelFileNames.vocabFileName(srcLanguage, dstLanguage));
    File metadataPath = new File(modelsDirectory, ModelFileNames.metadataFileName(srcLanguage, dstLanguage));

    // Files that do not exist leave their path null.
    this.modelPath = pathIfExists(modelPath);
    this.vocabPath = pathIfExists(vocabPath);
    this.metadataPath = pathIfExists(metadataPath);
  }
}
