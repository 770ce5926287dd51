/*
 * Builds, once per class load, a table of strings and ints that other code reads through static
 * field access. Most strings come from calling StringDecoder.decode with two byte arrays during
 * class initialization. The superclass EncodedStrings is initialized first, and then these
 * initializers run from top to bottom in declaration order. The final fields stay fixed after
 * that. The non-final TEXT_ fields, FLAG_1 and INT_12 are process-wide state that any class may
 * overwrite, with no locking here. If any decode call throws, initialization of the whole class
 * fails: the first access gets ExceptionInInitializerError and later accesses get
 * NoClassDefFoundError.
 */
package app.strings;

import codec.StringDecoder;

/**
 * Class holding string constants that are stored encoded and decoded at class load.
 */
public class StringConstants extends EncodedStrings {

    /**
     * String constants decoded from a byte array with a key.
     */
    public static final String STR_1 = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Like STR_1, this field gets its value from a method call, so it is not a compile-time
     * constant. Callers read it at run time rather than having it inlined, and the first such read
     * triggers initialization of the whole class.
     */
    public static final String STR_2 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_3 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_4 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_5 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_6 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_7 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_8 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_9 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_10 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_11 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_12 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_13 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_14 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_15 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_16 = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Each decode result is stored in its field once. Repeated reads of any STR_ field return that
     * stored String without calling decode again.
     */
    public static final String STR_17 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_18 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_19 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_20 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_21 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_22 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_23 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_24 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_25 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_26 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_27 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_28 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_29 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_30 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_31 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_32 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_33 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_34 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_35 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_36 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_37 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_38 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_39 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_40 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_41 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_42 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_43 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_44 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_45 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_46 = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Every initializer writes its own array creation expressions, so each decode call receives
     * two fresh arrays. Nothing a call does to its arguments can reach the arrays of any other
     * field.
     */
    public static final String STR_47 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_48 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_49 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_50 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_51 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_52 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_53 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_54 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_55 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_56 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_57 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_58 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_59 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_60 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_61 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_62 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_63 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_64 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_65 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_66 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_67 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_68 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_69 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_70 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_71 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_72 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_73 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_74 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_75 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_76 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_77 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_78 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_79 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_80 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_81 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_82 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_83 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_84 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_85 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_86 = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Initialization evaluates every decode in the class, not just the ones callers need. Even a
     * field that no caller reads costs one decode call the first time the class is used.
     */
    public static final String STR_87 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_88 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_89 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_90 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_91 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_92 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_93 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_94 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_95 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_96 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_97 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_98 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_99 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_100 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_101 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_102 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_103 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_104 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_105 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_106 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_107 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_108 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_109 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_110 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_111 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_112 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_113 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_114 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_115 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_116 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_117 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_118 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_119 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_120 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_121 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_122 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_123 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_124 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_125 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_126 = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Being final, none of these fields can be reassigned from outside without a compile error.
     * Since String is immutable, the values can be shared between threads once initialization has
     * finished.
     */
    public static final String STR_127 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_128 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_129 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_130 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_131 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_132 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_133 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_134 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_135 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_136 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_137 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_138 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_139 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_140 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_141 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_142 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_143 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_144 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_145 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_146 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_147 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_148 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_149 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_150 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_151 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_152 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_153 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_154 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_155 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_156 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_157 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_158 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_159 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_160 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_161 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_162 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_163 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_164 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_165 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_166 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_167 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_168 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_169 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_170 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STR_171 = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * The numbered finals end here. Adding one adds one more decode call to class initialization.
     * Nothing in this class checks the number in a name, so gaps or reordering leave every value
     * unchanged.
     */
    public static final String STR_172 = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Mutable string fields.
     */
    public static String TEXT_1 = "";
    /**
     * TEXT_1 to TEXT_6 start as the empty literal. Because they are not final, they are not
     * constant variables: reads are not inlined, and an assignment made anywhere is seen by every
     * later reader.
     */
    public static String TEXT_2 = "";
    /**
     * These public fields carry no synchronization or volatile marker. A value assigned on one
     * thread is only guaranteed visible to another thread when both go through some other
     * synchronization.
     */
    public static String TEXT_3 = "";
    public static String TEXT_4 = "";
    public static String TEXT_5 = "";
    public static String TEXT_6 = "";
    /**
     * TEXT_7 starts as null, unlike its neighbours. Any reader that calls a method on it before
     * some code assigns it gets a NullPointerException, so check for null or assign it first.
     */
    public static String TEXT_7 = null;
    /**
     * From TEXT_8 on, the starting value comes from decode at class initialization. Because these
     * fields are not final, that value holds only until some other code reassigns it. A
     * reassignment lasts for the lifetime of the loaded class.
     */
    public static String TEXT_8 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static String TEXT_9 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static String TEXT_10 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static String TEXT_11 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static String TEXT_12 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static String TEXT_13 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static String TEXT_14 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static String TEXT_15 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static String TEXT_16 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static String TEXT_17 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static String TEXT_18 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static String TEXT_19 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static String TEXT_20 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static String TEXT_21 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static String TEXT_22 = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Mutable flag.
     */
    public static boolean FLAG_1 = false;

    /**
     * Mutable string field.
     */
    public static String TEXT_23 = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Int constants, and one mutable int field.
     */
    public static final int INT_1 = 4;
    /**
     * INT_2 to INT_11 are compile-time constants, so the compiler copies their values into every
     * class that uses them. Changing one here takes effect in a caller only after that caller is
     * recompiled. Reading them does not trigger class initialization.
     */
    public static final int INT_2 = 0;
    /**
     * Several constants share a value: INT_2, INT_3 and INT_7 are all 0, and INT_4, INT_5 and
     * INT_8 are all 1. A comparison against one therefore also matches the others, so only the
     * calling code can tell them apart, not the value.
     */
    public static final int INT_3 = 0;
    public static final int INT_4 = 1;
    public static final int INT_5 = 1;
    public static final int INT_6 = 100;
    public static final int INT_7 = 0;
    /**
     * INT_7 to INT_11 form the consecutive run 0, 1, 2, 3, 4. Code that steps through them in
     * order, or sizes something by INT_11 + 1 = 5, depends on that run staying unbroken.
     */
    public static final int INT_8 = 1;
    public static final int INT_9 = 2;
    public static final int INT_10 = 3;
    public static final int INT_11 = 4;
    /**
     * INT_12 is the only non-final int. It starts at 4, the same value as INT_1 and INT_11, but
     * nothing links them: changing either constant leaves INT_12 starting at 4, and assigning
     * INT_12 leaves the constants alone. Being non-final, it is read at run time, not inlined.
     */
    public static int INT_12 = 4;

    /*
    * Mutable string fields.
    */
    public static String TEXT_24 = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * TEXT_24 and TEXT_25 are set after every int field and after TEXT_23, because initializers
     * run in declaration order. Reading either one from within an earlier initializer would see
     * null.
     */
    public static String TEXT_25 = StringDecoder.decode(new byte[] {}, new byte[] {});

    /*
    * Named hidden keys, addresses and step names.
    */
    public static final String ACTION_SPEAK_CHANGE = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * These finals are named rather than numbered, but their values are still decoded at run time
     * like the rest. They therefore cannot serve as switch case labels or annotation values, both
     * of which need compile-time constants.
     */
    public static final String ACTION_SPEECH_SETTINGS_CHANGED = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String B0 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String CLIPBOARD_SEARCH_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String CONFIG_INT_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String CONFIG_SECOND_STRING_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String CONFIG_STRING_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * The FLOW_STEP_ values are plain Strings, not an enum. Nothing here stops two of them from
     * decoding to equal text, or stops a caller from passing an unrelated String where a step is
     * expected. Compare them with equals, since identity with a literal is only guaranteed for
     * compile-time constants.
     */
    public static final String FLOW_STEP_FLIP = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String FLOW_STEP_READ_DEFINITION = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String FLOW_STEP_READ_EXAMPLE = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String FLOW_STEP_READ_PHONETIC = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String FLOW_STEP_READ_WORD = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String FLOW_STEP_SHOW_DEFINITION = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String FLOW_STEP_SHOW_EXAMPLE = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String FLOW_STEP_SHOW_PHONETIC = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String FLOW_STEP_SHOW_WORD = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String FLOW_STEP_WAIT = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String KEEP_SMALL_WINDOW_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String KEY_LIJU_LIST_TYPE = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String KEY_SHOW_RATING_DIALOG = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String OCR_ENGINE_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String PREF_FIRST_OPTION = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String PREF_PLAY_CARD_RELOAD = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String PREF_SECOND_OPTION = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String PREF_SPEECH_ENABLED = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String SELECT_BLOCK_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * The naming style switches here from upper-case to lowerCamelCase. These fields are still
     * static final and decoded once, exactly like the upper-case ones.
     */
    public static final String cornerNodesUrl = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String deleteReplyInFormat = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String deleteTopicFormat = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String grammarCategoriesUrl = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String grammarItemsByCategoryUrlFormat = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String grammarItemsUrlFormat = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String maskSpeedKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String postReplyUrl = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String quickSearchEnabledKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String recognizeModeKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String searchTopicsFormat = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String sentenceCategoriesUrl = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String shortcutPrefKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String topicListFormat = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String topicRepliesFormat = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String userRepliesFormat = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String voiceDataUrlFormat = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String voiceVoteUrlFormat = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String wikiUrl = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String DOUBLE_MODE_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String REPEAT_LIMIT_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String extraKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String EXTRA_CATEGORY = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String EXTRA_CORNER_TOPIC = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String EXTRA_CORNER_NODE = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * This field is decoded at run time. Its neighbour ACTION_TOPICS_RELOAD is set differently, so
     * the two behave differently at compile time and during class initialization.
     */
    public static final String ACTION_TOPICS_REFRESH = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * This is the only named field set from a plain literal, so it is a compile-time constant.
     * Callers get the text inlined when they are compiled, and reading it does not trigger class
     * initialization. It stays usable even after initialization of this class has failed. Editing
     * the literal requires recompiling every class that uses it.
     */
    public static final String ACTION_TOPICS_RELOAD = "com.altatro.notification_reload_topic";
    public static final String likeTopicFormat = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String unlikeTopicFormat = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String tipShownKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String notificationEnabledKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String voiceEnabledKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * This decode is the last step of class initialization. Another thread that touches the class
     * meanwhile blocks until it returns, so no caller on another thread sees a partly filled
     * table.
     */
    public static final String R = StringDecoder.decode(new byte[] {}, new byte[] {});
}
