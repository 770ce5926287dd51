/*
 * Tracks one exam session: the view type, the exam phase, the current indexes, start times,
 * per-index time records and which audio paths have played. The constructor takes its values from
 * the launching Intent and copies the exam type plus four more extras into mExamInfo. The other
 * methods are native and work on the private counters and timers set up here.
 */
package com.altatro.dict.model;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import java.util.HashMap;
import java.util.HashSet;

import codec.StringDecoder;

public class ExamState {
    public ViewExamType viewExamType;

    public ViewExamType originViewExamType;

    public int listenstate = 0;

    /**
     * Phase codes 111, 112 and 113 mean, in order, taking the exam, uploading and uploaded. A new
     * state starts at EXAM_STATE_EXAM unless the two-argument constructor passes another code.
     */
    public static final int EXAM_STATE_EXAM = 111;
    public static final int EXAM_STATE_UPLOADING = 112;
    public static final int EXAM_STATE_UPLOADED = 113;


    public int mCurrentExamState = EXAM_STATE_EXAM;

    private int mCurrentTikuItemIndex = 0;
    private int mCurrentQuestionIndex = 0;

    /**
     * Holds time values keyed by Integer. It has no initializer, and the constructor leaves it
     * null.
     */
    HashMap<Integer, Long> mRecords;
    private long examStartTime = 0;

    /**
     * Holds the audio paths already played. Because it is a set, adding the same path twice keeps
     * only one entry.
     */
    private HashSet<String> playedAudio = new HashSet<>();
    private long readingstartTime = 0;
    private long grammarStartTime = 0;
    private Integer currentIndex = 0;

    public HashMap<String, String> mExamInfo;

    public String examTitel;
    public String examType;

    private QuestionNode node;

    public static final String EXAM_TITLE;
    public static final String VIEW_TYPE;
    public static final String EXAM_ID;
    public static final String CATEGORY_ID;
    public static final String SUB_CATEGORY_ID;
    public static final String EXAM_TYPE;
    public static final String CATEGORY_COUNT;

    static {
        NativeUtil.classes3Ini0(1859);
        EXAM_TITLE = StringDecoder.decode(new byte[]{},
                new byte[]{});
        VIEW_TYPE = StringDecoder.decode(new byte[]{},
                new byte[]{});
        EXAM_ID = StringDecoder.decode(new byte[]{},
                new byte[]{});
        CATEGORY_ID = StringDecoder.decode(new byte[]{},
                new byte[]{});
        SUB_CATEGORY_ID = StringDecoder.decode(new byte[]{},
                new byte[]{});
        EXAM_TYPE = StringDecoder.decode(new byte[]{},
                new byte[]{});
        CATEGORY_COUNT = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }


    public ExamState(Intent intent) {
        this(intent, EXAM_STATE_EXAM);
    }

    /**
     * It is package-private, so classes in this package can start a state in a phase other than
     * EXAM_STATE_EXAM.
     */
    ExamState(Intent intent, int state) {
        // getStringExtra returns null for a missing extra, so examTitel and examType may be null.
        // The Serializable extra is cast to ViewExamType, and a missing one also gives null.
        examTitel = intent.getStringExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        examType = intent.getStringExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        viewExamType = (ViewExamType) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        mCurrentExamState = state;

        // Each instance gets a fresh map, and HashMap accepts the null values that absent string
        // extras produce.
        mExamInfo = new HashMap<>();
        mExamInfo.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), examType);
        mExamInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                intent.getStringExtra(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        mExamInfo.put(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        mExamInfo.put(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                intent.getStringExtra(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        // The count extra is read as an int with default 0 and stored as text. An absent extra
        // becomes "0", and 12 becomes "12".
        mExamInfo.put(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                String.valueOf(intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)));
    }

    public native String getCurrentExamTitle();

    public native void setTimeRecord(HashMap<Integer, Long> timeRecord);

    public native void setNode(QuestionNode node);

    public native long readingStartTime();

    public native long grammarStartTime();


    public native void addAudioPath(String path);

    public native boolean alreadyPlayed(String path);

    public native int mCurrentQuestionIndex();

    public native void mCurrentQuestionIndex(int index);

    public native int mCurrentTikuItemIndex();

    public native void mCurrentTikuItemIndex(int index);

    public native long examStartTime();

    public native void examStartTime(long startTime);

    public native HashMap<Integer, Long> getTimeRecord();
}
