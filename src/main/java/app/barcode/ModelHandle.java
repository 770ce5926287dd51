package app.barcode;

public final class ModelHandle {}
