package app.telemetry;

/**
 * Holds no state. The private constructor leaves INSTANCE as the only object, so every caller
 * shares it.
 */
public final class EncodingRegistrar implements u17e.OooO0O0 {
    /**
     * Typed as the interface, so callers depend only on u17e.OooO0O0 and not on this class.
     */
    public static final u17e.OooO0O0 INSTANCE = new EncodingRegistrar();

    private EncodingRegistrar() {
    }

    @Override // u17e.OooO0O0
    public final void ʻ(u17e.OooO0OO encoderConfig) {
        // The pairing is fixed only by these lines. Encoder names need not match class names, as
        // several lines below show. A class left off this list gets no encoder from this method.
        encoderConfig.ʻ(Envelope.class, EnvelopeEncoder.INSTANCE);
        encoderConfig.ʻ(LogEvent.class, LogEventEncoder.INSTANCE);
        encoderConfig.ʻ(Reserved17.class, Reserved17Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved20.class, Reserved20Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved19.class, Reserved19Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved18.class, Reserved18Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved22.class, Reserved22Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved1.class, Reserved1Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved11.class, Reserved11Encoder.INSTANCE);
        encoderConfig.ʻ(ReservedL0.class, ReservedL0Encoder.INSTANCE);
        // OptionsKey goes to TypeDimsWriter. No encoder here carries the OptionsKey name.
        encoderConfig.ʻ(OptionsKey.class, TypeDimsWriter.INSTANCE);
        encoderConfig.ʻ(Placeholder10.class, Placeholder10Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved29.class, Reserved29Encoder.INSTANCE);
        encoderConfig.ʻ(ReservedN1.class, ReservedN1Encoder.INSTANCE);
        encoderConfig.ʻ(NullSafeEquality2.class, NullSafeEquality2Encoder.INSTANCE);
        encoderConfig.ʻ(ImageKey.class, ImageKeyEncoder.INSTANCE);
        encoderConfig.ʻ(ErrorCodeEvent.class, ErrorCodeEncoder.INSTANCE);
        encoderConfig.ʻ(ReservedI0.class, ReservedI0Encoder.INSTANCE);
        encoderConfig.ʻ(OpaqueValueJ0.class, OpaqueValueJ0Encoder.INSTANCE);
        // ReservedH0 goes to ErrorCodeEventEncoder, while ErrorCodeEvent, registered above, uses
        // ErrorCodeEncoder. Keep the two apart when editing either.
        encoderConfig.ʻ(ReservedH0.class, ErrorCodeEventEncoder.INSTANCE);
        encoderConfig.ʻ(Reserved26.class, Reserved26Encoder.INSTANCE);
        encoderConfig.ʻ(OpaqueValueM1.class, FormatWriter.INSTANCE);
        // ErrorCodeRecord uses ErrorCodeOnlyEncoder, a third encoder distinct from both error-code
        // encoders above.
        encoderConfig.ʻ(ErrorCodeRecord.class, ErrorCodeOnlyEncoder.INSTANCE);
        // DetectorEncoder casts every value it is given to ReservedJ, so it must be paired with
        // ReservedJ alone.
        encoderConfig.ʻ(ReservedJ.class, DetectorEncoder.INSTANCE);
        encoderConfig.ʻ(OpaqueValueM.class, OpaqueValueMEncoder.INSTANCE);
        encoderConfig.ʻ(ReservedL.class, ReservedLEncoder.INSTANCE);
        encoderConfig.ʻ(ReservedK.class, ReservedKEncoder.INSTANCE);
        // DetectorEventEncoder2 has the same fields and tags as DetectorEncoder but casts to
        // DetectorOptionsEvent, so the two cannot be swapped.
        encoderConfig.ʻ(DetectorOptionsEvent.class, DetectorEventEncoder2.INSTANCE);
        encoderConfig.ʻ(Reserved30.class, Reserved30Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved31.class, Reserved31Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved32.class, Reserved32Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved27.class, Reserved27Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved33.class, Reserved33Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved34.class, Reserved34Encoder.INSTANCE);
        // DetectorEvent uses DetectorEventEncoder, a separate class from DetectorEventEncoder2
        // above.
        encoderConfig.ʻ(DetectorEvent.class, DetectorEventEncoder.INSTANCE);
        encoderConfig.ʻ(Reserved35.class, Reserved35Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved36.class, Reserved36Encoder.INSTANCE);
        // ConfidenceEncoder casts to ReservedF0, so it must be paired with no other class.
        encoderConfig.ʻ(ReservedF0.class, ConfidenceEncoder.INSTANCE);
        encoderConfig.ʻ(Reserved37.class, Reserved37Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved2.class, Reserved2Encoder.INSTANCE);
        encoderConfig.ʻ(IdentifiedLanguage.class, IdentifiedLanguageEncoder.INSTANCE);
        encoderConfig.ʻ(LanguageConfidence.class, LanguageConfidenceEncoder.INSTANCE);
        encoderConfig.ʻ(IdentifiedLanguages.class, IdentifiedLanguagesEncoder.INSTANCE);
        encoderConfig.ʻ(ReservedK0.class, ReservedK0Encoder.INSTANCE);
        encoderConfig.ʻ(LanguagePair.class, LanguagePairEncoder.INSTANCE);
        encoderConfig.ʻ(Reserved38.class, Reserved38Encoder.INSTANCE);
        // Placeholder03 is the only Placeholder class whose encoder is not named after it.
        encoderConfig.ʻ(Placeholder03.class, RequestOptionsWriter.INSTANCE);
        encoderConfig.ʻ(Placeholder02.class, Placeholder02Encoder.INSTANCE);
        encoderConfig.ʻ(Placeholder04.class, Placeholder04Encoder.INSTANCE);
        encoderConfig.ʻ(Placeholder06.class, Placeholder06Encoder.INSTANCE);
        encoderConfig.ʻ(Placeholder05.class, Placeholder05Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved25.class, Reserved25Encoder.INSTANCE);
        encoderConfig.ʻ(Placeholder07.class, Placeholder07Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved24.class, Reserved24Encoder.INSTANCE);
        encoderConfig.ʻ(BatteryInfo.class, BatteryInfoEncoder.INSTANCE);
        encoderConfig.ʻ(DeviceStatus.class, DeviceStatusEncoder.INSTANCE);
        encoderConfig.ʻ(ReservedTypeA.class, ReservedTypeAEncoder.INSTANCE);
        encoderConfig.ʻ(ReservedTypeC.class, ReservedTypeCEncoder.INSTANCE);
        encoderConfig.ʻ(ReservedTypeB.class, ReservedTypeBEncoder.INSTANCE);
        encoderConfig.ʻ(Reserved14.class, Reserved14Encoder.INSTANCE);
        encoderConfig.ʻ(EmptyHolder.class, EmptyHolderEncoder.INSTANCE);
        encoderConfig.ʻ(Marker.class, MarkerEncoder.INSTANCE);
        encoderConfig.ʻ(ValueKey2.class, ValueKey2Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved8.class, Reserved8Encoder.INSTANCE);
        encoderConfig.ʻ(Sentinel.class, SentinelEncoder.INSTANCE);
        encoderConfig.ʻ(Reserved28.class, Reserved28Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved39.class, Reserved39Encoder.INSTANCE);
        encoderConfig.ʻ(ModelKey.class, ModelKeyEncoder.INSTANCE);
        encoderConfig.ʻ(EventEncoders.class, EventEncodersEncoder.INSTANCE);
        encoderConfig.ʻ(OpaqueKey.class, OpaqueKeyEncoder.INSTANCE);
        encoderConfig.ʻ(Reserved40.class, Reserved40Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved41.class, Reserved41Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved42.class, Reserved42Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved43.class, Reserved43Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved44.class, Reserved44Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved45.class, Reserved45Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved46.class, Reserved46Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved47.class, Reserved47Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved48.class, Reserved48Encoder.INSTANCE);
        encoderConfig.ʻ(ValueKey.class, ValueKeyEncoder.INSTANCE);
        // Reserved49, 51, 52, 54, 55 and 56 use encoders from the ReservedD1 to ReservedI1 group
        // rather than same-numbered ones.
        encoderConfig.ʻ(Reserved49.class, ReservedH1.INSTANCE);
        encoderConfig.ʻ(Reserved50.class, Reserved50Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved51.class, ReservedE1.INSTANCE);
        encoderConfig.ʻ(Reserved52.class, ReservedD1.INSTANCE);
        encoderConfig.ʻ(Reserved53.class, Reserved53Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved54.class, ReservedG1.INSTANCE);
        encoderConfig.ʻ(Reserved55.class, ReservedF1.INSTANCE);
        encoderConfig.ʻ(Reserved56.class, ReservedI1.INSTANCE);
        encoderConfig.ʻ(Reserved57.class, Reserved57Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved58.class, Reserved58Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved59.class, Reserved59Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved60.class, Reserved60Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved61.class, Reserved61Encoder.INSTANCE);
        encoderConfig.ʻ(MetricRecord.class, MetricRecordEncoder.INSTANCE);
        encoderConfig.ʻ(Reserved15.class, Reserved15Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved62.class, Reserved62Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved10.class, Reserved10Encoder.INSTANCE);
        encoderConfig.ʻ(StorageInfo.class, StorageInfoEncoder.INSTANCE);
        encoderConfig.ʻ(Reserved9.class, Reserved9Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved5.class, Reserved5Encoder.INSTANCE);
        // Reserved7 is paired with UseCasesWriter, not with an encoder named after it.
        encoderConfig.ʻ(Reserved7.class, UseCasesWriter.INSTANCE);
        encoderConfig.ʻ(Reserved6.class, Reserved6Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved4.class, Reserved4Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved23.class, Reserved23Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved21.class, Reserved21Encoder.INSTANCE);
        encoderConfig.ʻ(SpecConstants.class, SpecConstantsEncoder.INSTANCE);
        encoderConfig.ʻ(Reserved63.class, Reserved63Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved64.class, Reserved64Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved65.class, Reserved65Encoder.INSTANCE);
        encoderConfig.ʻ(Placeholder01.class, Placeholder01Encoder.INSTANCE);
        encoderConfig.ʻ(Placeholder09.class, Placeholder09Encoder.INSTANCE);
        encoderConfig.ʻ(Placeholder08.class, Placeholder08Encoder.INSTANCE);
        encoderConfig.ʻ(NetworkInfo2.class, NetworkInfo2Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved66.class, Reserved66Encoder.INSTANCE);
        encoderConfig.ʻ(ErrorDurationEvent.class, ErrorDurationEventEncoder.INSTANCE);
        encoderConfig.ʻ(InferenceLogEvent.class, InferenceLogEventEncoder.INSTANCE);
        encoderConfig.ʻ(EncoderRegistry.class, EncoderRegistryEncoder.INSTANCE);
        encoderConfig.ʻ(Reserved67.class, Reserved67Encoder.INSTANCE);
        encoderConfig.ʻ(DetectorErrorEvent.class, DetectorErrorEventEncoder.INSTANCE);
        encoderConfig.ʻ(OpaqueValueF.class, OpaqueValueFEncoder.INSTANCE);
        encoderConfig.ʻ(ReservedD.class, ReservedDEncoder.INSTANCE);
        encoderConfig.ʻ(ReservedE.class, ReservedEEncoder.INSTANCE);
        encoderConfig.ʻ(Reserved68.class, Reserved68Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved69.class, Reserved69Encoder.INSTANCE);
        encoderConfig.ʻ(LogSink.class, LogSinkEncoder.INSTANCE);
        encoderConfig.ʻ(ReservedN0.class, ReservedN0Encoder.INSTANCE);
        // TextDetectionEncoder casts to TextDetectionEvent, so this pairing must stay as it is.
        encoderConfig.ʻ(TextDetectionEvent.class, TextDetectionEncoder.INSTANCE);
        encoderConfig.ʻ(Reserved70.class, Reserved70Encoder.INSTANCE);
        encoderConfig.ʻ(ReservedN.class, ReservedNEncoder.INSTANCE);
        encoderConfig.ʻ(ConfigKey.class, ConfigKeyEncoder.INSTANCE);
        encoderConfig.ʻ(ClockSource.class, ClockSourceEncoder.INSTANCE);
        encoderConfig.ʻ(ThreadInfo.class, ThreadInfoEncoder.INSTANCE);
        encoderConfig.ʻ(Reserved71.class, Reserved71Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved72.class, Reserved72Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved12.class, Reserved12Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved3.class, Reserved3Encoder.INSTANCE);
        encoderConfig.ʻ(ReservedG.class, ReservedGEncoder.INSTANCE);
        encoderConfig.ʻ(ReservedI.class, ReservedIEncoder.INSTANCE);
        encoderConfig.ʻ(ReservedH.class, ReservedHEncoder.INSTANCE);
        encoderConfig.ʻ(Reserved73.class, Reserved73Encoder.INSTANCE);
        encoderConfig.ʻ(Reserved74.class, Reserved74Encoder.INSTANCE);
    }
}
