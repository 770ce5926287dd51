package app.proto.text;

/** Marks the constructor of ElementBuilder and LanguageBuilder2 and SymbolBuilder that the message runtime calls; never created. */
final class PaddingSwitchMap {
    private PaddingSwitchMap() {
    }
}
