/*
 * Registers an encoder for each telemetry record type with a Firebase EncoderConfig. The config
 * passed to configure receives one registerEncoder call per type. Each call pairs the record's
 * class with the shared INSTANCE of one encoder class, such as DetectorEncoder for ReservedJ or
 * TextDetectionEncoder for TextDetectionEvent. Those encoders hold named, tagged field descriptors
 * built in their static initializers, and they cast the incoming value to the type they are paired
 * with. Callers reach the registrar only through INSTANCE and hand it the config to fill.
 */
package app.telemetry;

public final class EncodingRegistrar implements com.google.firebase.encoders.config.Configurator {
    /**
     * Typed as the interface, so callers depend only on Configurator and not on this class.
     */
    public static final com.google.firebase.encoders.config.Configurator INSTANCE = new EncodingRegistrar();

    /**
     * Private, so INSTANCE is the only registrar; the class has no instance fields, so that one
     * object serves every config it is given.
     */
    private EncodingRegistrar() {
    }

    /**
     * Makes one registerEncoder call per record type and returns nothing. Each argument pair is a
     * class literal and an encoder's INSTANCE field. Reading that field runs the encoder's static
     * initializer on first use, which builds its descriptors before the encoder is handed over.
     */
    @Override
    public final void configure(com.google.firebase.encoders.config.EncoderConfig encoderConfig) {
        // Envelope and LogEvent come first, and every pairing that follows has the same shape, a
        // class literal plus that encoder's shared INSTANCE, so adding a type means one more call
        // of this form.
        encoderConfig.registerEncoder(Envelope.class, EnvelopeEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved17.class, Reserved17Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved20.class, Reserved20Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved19.class, Reserved19Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved18.class, Reserved18Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved22.class, Reserved22Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved1.class, Reserved1Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved11.class, Reserved11Encoder.INSTANCE);
        // ReservedL0 and ReservedL, registered further down, are separate types with separate
        // encoders despite the shared stem.
        encoderConfig.registerEncoder(ReservedL0.class, ReservedL0Encoder.INSTANCE);
        // OptionsKey is the only Key type here whose encoder, TypeDimsWriter, is not named after
        // it; ImageKey, ModelKey, ValueKey, ConfigKey and the rest use same-named encoders.
        encoderConfig.registerEncoder(OptionsKey.class, TypeDimsWriter.INSTANCE);
        encoderConfig.registerEncoder(Placeholder10.class, Placeholder10Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved29.class, Reserved29Encoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedN1.class, ReservedN1Encoder.INSTANCE);
        encoderConfig.registerEncoder(NullSafeEquality2.class, NullSafeEquality2Encoder.INSTANCE);
        encoderConfig.registerEncoder(ImageKey.class, ImageKeyEncoder.INSTANCE);
        // ErrorCodeEvent goes to ErrorCodeEncoder, while ErrorCodeEventEncoder, despite its name,
        // is paired with ReservedH0 a few registrations below.
        encoderConfig.registerEncoder(ErrorCodeEvent.class, ErrorCodeEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedI0.class, ReservedI0Encoder.INSTANCE);
        encoderConfig.registerEncoder(OpaqueValueJ0.class, OpaqueValueJ0Encoder.INSTANCE);
        // Pairing is by class literal, so an encoder's name does not tell which type it receives;
        // ReservedH0 is what ErrorCodeEventEncoder serves.
        encoderConfig.registerEncoder(ReservedH0.class, ErrorCodeEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved26.class, Reserved26Encoder.INSTANCE);
        // OpaqueValueM1 is encoded by FormatWriter, while the similarly named OpaqueValueM has its
        // own OpaqueValueMEncoder three registrations later.
        encoderConfig.registerEncoder(OpaqueValueM1.class, FormatWriter.INSTANCE);
        // ErrorCodeRecord uses ErrorCodeOnlyEncoder, a third encoder with error code in its name,
        // distinct from both above.
        encoderConfig.registerEncoder(ErrorCodeRecord.class, ErrorCodeOnlyEncoder.INSTANCE);
        // DetectorEncoder writes the detectorOptions (tag 1) and errorCode (tag 2) descriptors and
        // casts each value it receives to ReservedJ.
        encoderConfig.registerEncoder(ReservedJ.class, DetectorEncoder.INSTANCE);
        encoderConfig.registerEncoder(OpaqueValueM.class, OpaqueValueMEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedL.class, ReservedLEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedK.class, ReservedKEncoder.INSTANCE);
        // DetectorOptionsEvent is served by DetectorEventEncoder2, which builds the same two
        // descriptors and tags as DetectorEncoder but casts to DetectorOptionsEvent.
        encoderConfig.registerEncoder(DetectorOptionsEvent.class, DetectorEventEncoder2.INSTANCE);
        encoderConfig.registerEncoder(Reserved30.class, Reserved30Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved31.class, Reserved31Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved32.class, Reserved32Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved27.class, Reserved27Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved33.class, Reserved33Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved34.class, Reserved34Encoder.INSTANCE);
        // DetectorEvent goes to DetectorEventEncoder, a different class from DetectorEventEncoder2
        // registered above.
        encoderConfig.registerEncoder(DetectorEvent.class, DetectorEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved35.class, Reserved35Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved36.class, Reserved36Encoder.INSTANCE);
        // ReservedF0 is the type ConfidenceEncoder casts to; its single descriptor is named
        // confidence with tag 1.
        encoderConfig.registerEncoder(ReservedF0.class, ConfidenceEncoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved37.class, Reserved37Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved2.class, Reserved2Encoder.INSTANCE);
        // IdentifiedLanguage, LanguageConfidence and IdentifiedLanguages each have their own
        // same-named encoder, so the singular and plural types do not share one.
        encoderConfig.registerEncoder(IdentifiedLanguage.class, IdentifiedLanguageEncoder.INSTANCE);
        encoderConfig.registerEncoder(LanguageConfidence.class, LanguageConfidenceEncoder.INSTANCE);
        encoderConfig.registerEncoder(IdentifiedLanguages.class, IdentifiedLanguagesEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedK0.class, ReservedK0Encoder.INSTANCE);
        encoderConfig.registerEncoder(LanguagePair.class, LanguagePairEncoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved38.class, Reserved38Encoder.INSTANCE);
        // Placeholder03 is the only Placeholder type whose encoder, RequestOptionsWriter, is not
        // named after it.
        encoderConfig.registerEncoder(Placeholder03.class, RequestOptionsWriter.INSTANCE);
        encoderConfig.registerEncoder(Placeholder02.class, Placeholder02Encoder.INSTANCE);
        encoderConfig.registerEncoder(Placeholder04.class, Placeholder04Encoder.INSTANCE);
        encoderConfig.registerEncoder(Placeholder06.class, Placeholder06Encoder.INSTANCE);
        encoderConfig.registerEncoder(Placeholder05.class, Placeholder05Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved25.class, Reserved25Encoder.INSTANCE);
        encoderConfig.registerEncoder(Placeholder07.class, Placeholder07Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved24.class, Reserved24Encoder.INSTANCE);
        encoderConfig.registerEncoder(BatteryInfo.class, BatteryInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DeviceStatus.class, DeviceStatusEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedTypeA.class, ReservedTypeAEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedTypeC.class, ReservedTypeCEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedTypeB.class, ReservedTypeBEncoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved14.class, Reserved14Encoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyHolder.class, EmptyHolderEncoder.INSTANCE);
        encoderConfig.registerEncoder(Marker.class, MarkerEncoder.INSTANCE);
        encoderConfig.registerEncoder(ValueKey2.class, ValueKey2Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved8.class, Reserved8Encoder.INSTANCE);
        encoderConfig.registerEncoder(Sentinel.class, SentinelEncoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved28.class, Reserved28Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved39.class, Reserved39Encoder.INSTANCE);
        encoderConfig.registerEncoder(ModelKey.class, ModelKeyEncoder.INSTANCE);
        // EventEncoders and, further down, EncoderRegistry are registered as record types too,
        // each paired with its own same-named encoder.
        encoderConfig.registerEncoder(EventEncoders.class, EventEncodersEncoder.INSTANCE);
        encoderConfig.registerEncoder(OpaqueKey.class, OpaqueKeyEncoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved40.class, Reserved40Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved41.class, Reserved41Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved42.class, Reserved42Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved43.class, Reserved43Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved44.class, Reserved44Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved45.class, Reserved45Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved46.class, Reserved46Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved47.class, Reserved47Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved48.class, Reserved48Encoder.INSTANCE);
        encoderConfig.registerEncoder(ValueKey.class, ValueKeyEncoder.INSTANCE);
        // Reserved49 maps to ReservedH1. In this block the encoders ReservedD1 through ReservedI1
        // are each paired with a Reserved type whose number does not follow their letter.
        encoderConfig.registerEncoder(Reserved49.class, ReservedH1.INSTANCE);
        encoderConfig.registerEncoder(Reserved50.class, Reserved50Encoder.INSTANCE);
        // Reserved51 is encoded by ReservedE1 and Reserved52, next, by ReservedD1, so letter order
        // and number order run opposite here.
        encoderConfig.registerEncoder(Reserved51.class, ReservedE1.INSTANCE);
        encoderConfig.registerEncoder(Reserved52.class, ReservedD1.INSTANCE);
        encoderConfig.registerEncoder(Reserved53.class, Reserved53Encoder.INSTANCE);
        // Reserved54, Reserved55 and Reserved56 use ReservedG1, ReservedF1 and ReservedI1 in that
        // order.
        encoderConfig.registerEncoder(Reserved54.class, ReservedG1.INSTANCE);
        encoderConfig.registerEncoder(Reserved55.class, ReservedF1.INSTANCE);
        encoderConfig.registerEncoder(Reserved56.class, ReservedI1.INSTANCE);
        encoderConfig.registerEncoder(Reserved57.class, Reserved57Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved58.class, Reserved58Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved59.class, Reserved59Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved60.class, Reserved60Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved61.class, Reserved61Encoder.INSTANCE);
        encoderConfig.registerEncoder(MetricRecord.class, MetricRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved15.class, Reserved15Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved62.class, Reserved62Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved10.class, Reserved10Encoder.INSTANCE);
        encoderConfig.registerEncoder(StorageInfo.class, StorageInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved9.class, Reserved9Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved5.class, Reserved5Encoder.INSTANCE);
        // Reserved7 is encoded by UseCasesWriter, while its neighbours Reserved5, Reserved6 and
        // Reserved4 use same-named encoders.
        encoderConfig.registerEncoder(Reserved7.class, UseCasesWriter.INSTANCE);
        encoderConfig.registerEncoder(Reserved6.class, Reserved6Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved4.class, Reserved4Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved23.class, Reserved23Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved21.class, Reserved21Encoder.INSTANCE);
        encoderConfig.registerEncoder(SpecConstants.class, SpecConstantsEncoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved63.class, Reserved63Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved64.class, Reserved64Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved65.class, Reserved65Encoder.INSTANCE);
        encoderConfig.registerEncoder(Placeholder01.class, Placeholder01Encoder.INSTANCE);
        encoderConfig.registerEncoder(Placeholder09.class, Placeholder09Encoder.INSTANCE);
        encoderConfig.registerEncoder(Placeholder08.class, Placeholder08Encoder.INSTANCE);
        encoderConfig.registerEncoder(NetworkInfo2.class, NetworkInfo2Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved66.class, Reserved66Encoder.INSTANCE);
        encoderConfig.registerEncoder(ErrorDurationEvent.class, ErrorDurationEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(InferenceLogEvent.class, InferenceLogEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(EncoderRegistry.class, EncoderRegistryEncoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved67.class, Reserved67Encoder.INSTANCE);
        encoderConfig.registerEncoder(DetectorErrorEvent.class, DetectorErrorEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(OpaqueValueF.class, OpaqueValueFEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedD.class, ReservedDEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedE.class, ReservedEEncoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved68.class, Reserved68Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved69.class, Reserved69Encoder.INSTANCE);
        encoderConfig.registerEncoder(LogSink.class, LogSinkEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedN0.class, ReservedN0Encoder.INSTANCE);
        // TextDetectionEncoder gives errorCode tag 1 and textDetectionOptions tag 2, whereas both
        // detector encoders give errorCode tag 2.
        encoderConfig.registerEncoder(TextDetectionEvent.class, TextDetectionEncoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved70.class, Reserved70Encoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedN.class, ReservedNEncoder.INSTANCE);
        encoderConfig.registerEncoder(ConfigKey.class, ConfigKeyEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClockSource.class, ClockSourceEncoder.INSTANCE);
        encoderConfig.registerEncoder(ThreadInfo.class, ThreadInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved71.class, Reserved71Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved72.class, Reserved72Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved12.class, Reserved12Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved3.class, Reserved3Encoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedG.class, ReservedGEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedI.class, ReservedIEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReservedH.class, ReservedHEncoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved73.class, Reserved73Encoder.INSTANCE);
        encoderConfig.registerEncoder(Reserved74.class, Reserved74Encoder.INSTANCE);
    }
}
