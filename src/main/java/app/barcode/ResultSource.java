package app.barcode;

public final class ResultSource {}
