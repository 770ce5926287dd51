package app.barcode;

public final class ResultSink {}
