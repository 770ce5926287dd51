package app.barcode;

public final class ResultChannel {}
