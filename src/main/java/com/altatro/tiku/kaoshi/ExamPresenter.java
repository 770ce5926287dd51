/*
 * Drives one exam screen. loadQuestions asks DictDataHelper for a QuestionNode; the callback
 * stores it and either reports resources ready or starts an audio download and binds
 * DictDownloadService, whose listener reports ready when the download finishes or fails. Every
 * callback posts to the handler, and the ready message calls startExam once to build the exam and
 * answer-card fragments and a controller chosen by viewExamType. submitAnswers uploads the answer
 * card as Gson JSON; the upload-done message updates saved counters, switches to BROWSE and
 * rebuilds the controller on the returned results. For simulations, saveProgress stores answers,
 * timing and position so that startExam can resume them.
 */
package com.altatro.tiku.kaoshi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.altatro.dict.AppSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.model.AnswersCardModel;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionModel;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.TikuItemModel;
import com.altatro.dict.model.UploadAnswerResultModel;
import com.altatro.dict.model.UploadResultModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.dict.service.DictDownloadService;
import com.altatro.dict.util.JniApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import app.dict.data.DictDataHelper;
import app.strings.StringDecryptorHolder;
import app.util2.AppUtils;
import app.util2.ToastUtil;
import app.util6.ExamPrefs;
import app.util6.FileUtils;

import exam.ui.AudioPlayer;
import exam.ui.AudioPlayerListener;
import exam.ui.ExamAnswerAdapter;
import exam.ui.ExamAnswerCardFragment;
import exam.ui.ExamResultFragment;
import exam.ui.ExamScreenView;

import okhttp3.Call;

import com.google.gson.Gson;

public class ExamPresenter {

    /**
     * Message codes for the handler, so that network, download and loader callbacks reach the view
     * only from the handler's thread.
     */
    private static final int MSG_QUESTION_LOAD_FAILED = 1001;
    private static final int MSG_QUESTION_LOADED = 1002;
    private static final int MSG_RESOURCES_DOWNLOADING = 1003;
    private static final int MSG_RESOURCES_READY = 1004;
    private static final int MSG_UPLOAD_DONE = 1005;
    private static final int MSG_NEED_LOGIN = 1006;
    private static final int MSG_UPLOAD_FAILED = 1007;
    private static final int MSG_SHOW_RESULT = 1008;

    /**
     * Stays null until a load callback succeeds; getCurrentQuestion, toggleAudio, startExam and
     * buildAnswersCard dereference it, so they must run after MSG_QUESTION_LOADED.
     */
    private QuestionNode questionNode;
    private UploadResultModel uploadResult;
    /**
     * The same array is handed to the controller and the answer card, and buildAnswersCard writes
     * durations into it in place.
     */
    private AnswersCardResultModel[] answerResults;
    DictDownloadService downloadService;

    private AudioPlayer audioPlayer;
    /**
     * Makes startExam run only once, because the download listener and the no-download path can
     * both post MSG_RESOURCES_READY.
     */
    private boolean started = false;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Load failed: the message resource goes to the title and the answer card is
                // shown.
                case MSG_QUESTION_LOAD_FAILED:
                    view.showExplanation();
                    showMessage(R.string.Ht);
                    view.showAnswerCard();
                    break;
                case MSG_QUESTION_LOADED:
                    view.showExplanation();
                    break;
                case MSG_RESOURCES_DOWNLOADING:
                    view.finishExam();
                    break;
                // Resources are present, or the download gave up, so the exam starts either way.
                case MSG_RESOURCES_READY:
                    view.previousQuestion();
                    startExam();
                    break;
                case MSG_UPLOAD_DONE:
                    ExamPrefs.markPendingReload();
                    // The type in use before submission is kept, because viewExamType is switched
                    // to BROWSE below.
                    examState.originViewExamType = examState.viewExamType;
                    view.showExplanation();
                    // Category exams add the node's tiku item count to a saved counter, keyed by
                    // the sub-category id, or by the template of category and sub-category in
                    // category view, or else by the category id; with 5 saved and 3 items the
                    // counter becomes 8.
                    if(examState.viewExamType == ViewExamType.CATEGORIES){
                        String subCategoryID = examState.mExamInfo.get(ExamState.SUB_CATEGORY_ID);
                        String categoryID = examState.mExamInfo.get(ExamState.CATEGORY_ID);
                        int count = questionNode.tikuItemSize();
                        if( ! TextUtils.isEmpty(subCategoryID) ){
                            if( ExamPrefs.isCategoryView() ){
                                subCategoryID = ExamPrefs.formatTemplate(categoryID, subCategoryID);
                            }
                            int done = ExamPrefs.getSavedInt(subCategoryID);
                            ExamPrefs.saveInt(subCategoryID, done + count);
                        }else{
                            int done = ExamPrefs.getSavedInt(categoryID);
                            ExamPrefs.saveInt(categoryID, done + count);
                        }
                    }else{
                        // Other exam types drop the stored upload record for this exam id, so a
                        // finished simulation is not offered for resume.
                        ContentResolver contentResolver = context.getContentResolver();
                        DictDataHelper.resetUploadRecord(contentResolver, examState.mExamInfo.get(ExamState.EXAM_ID));
                    }
                    // State 113 together with BROWSE makes createExamController return an
                    // ExamAnswerAdapter, which casts the results to UploadAnswerResultModel[].
                    examState.mCurrentExamState = 113;
                    examState.viewExamType = ViewExamType.BROWSE;

                    answerResults = uploadResult.results;

                    view.showAnswers(answerResults);
                    
                    answerResults = uploadResult.results;
                    // The controller is rebuilt on the upload results; the fragment panel is bound
                    // before the controller is set, the views are bound before the controller
                    // starts, and refreshAll runs last. The cast holds because startExam always
                    // installs an ExamFragment.
                    ExamPresenter2 controller = createExamController(answerResults);
                    ExamBaseFragment examFragment = view.getExamState();
                    ((ExamFragment)examFragment).bindPanel();
                	examFragment.setExamController(controller);
                	examFragment.bindViews();
                    controller.startExam();
                    examFragment.refreshAll();

                    // Outside category view a result fragment is installed, and the result panel
                    // is enabled from a later message rather than inline.
                    if( ! ExamPrefs.isCategoryView() ){
                        ExamResultFragment fragment = new ExamResultFragment();
                        fragment.setExamSession(ExamPresenter.this);
                        fragment.setResult(uploadResult.score, uploadResult.createtime);
                        view.setAdapterModel(fragment);
                        handler.sendEmptyMessage(MSG_SHOW_RESULT);
                    }

                    break;
                case MSG_NEED_LOGIN:
                    showMessage(R.string.Xt);
                    // State goes back to 111, so submitAnswers can run again after the user logs
                    // in.
                    examState.mCurrentExamState = 111;
                    view.showExplanation();
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    break;
                case MSG_UPLOAD_FAILED:
                    // The failure text carries the exception message when one was supplied, and
                    // the bare resource string otherwise.
                    if(msg.obj != null)
                        showText(context.getString(R.string.Yt) + "\n" + (String)msg.obj);
                    else
                        showMessage(R.string.Yt);
                    // Resetting to 111 re-enables submission after a failed upload.
                    examState.mCurrentExamState = 111;
                    view.showExplanation();
                    break;
                case MSG_SHOW_RESULT:
                    showResultPanel();
                    break;
            }
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The binder is cast to the service's LocalBinder, so the service has to run in this
            // process.
            DictDownloadService.LocalBinder localBinder = (DictDownloadService.LocalBinder) binder;
            downloadService = localBinder.getService();

            if (downloadService == null) {
                return;
            }

            // Failure and completion both unbind and post MSG_RESOURCES_READY, so the exam opens
            // even without the downloaded audio.
            downloadService.setListener(new DictDownloadService.DownloadListener2() {

                @Override
                public void onFailed() {
                    ToastUtil.showText(JniApi.getAppContext(), context.getString(R.string.Ed), 0);
                    unbindDownloadService();
                    handler.sendEmptyMessage(MSG_RESOURCES_READY);
                }

                @SuppressLint("DefaultLocale")
                @Override
                public void onProgress(int progress, int max) {
                    // The progress text is built from the progress and max counts and a string
                    // resource.
                    view.showMessage(String.format(
                            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                            context.getString(R.string.Gd), progress, max));

                }

                @Override
                public void onAllFinished() {
                    unbindDownloadService();
                    handler.sendEmptyMessage(MSG_RESOURCES_READY);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference makes unbindDownloadService skip unbindService once the
            // connection is lost.
            downloadService = null;
        }
    };

    /**
     * Playback progress is ignored; completion and errors both hand control back to the view
     * through showProgress.
     */
    private AudioPlayerListener audioListener = new AudioPlayerListener() {

        @Override
        public void progressChanged(int percent, int progress) {
        }

        @Override
        public void onAudioComplete() {
            view.showProgress();
        }

        @Override
        public void onError(Exception e) {
            showMessage(R.string.St);
            view.showProgress();
        }
    };

    /**
     * Appended after the exam title while statusMode is STATUS_TITLE; submitAnswers clears it.
     */
    private String subtitle = "";

    private int statusMode = STATUS_TITLE;

    public static final int STATUS_TITLE = 0x0;
    public static final int STATUS_NOTICE = 0x1;
    public static final int STATUS_HINT = 0x2;

    public ExamScreenView view;

    public ExamState examState;

    public Context context;

    /**
     * Builds the upload payload: for each index below mQuestionsAmount that has a time record, the
     * duration in milliseconds is cut to whole seconds (65400 becomes 65); indices without a
     * record keep their duration. answerResults must hold at least mQuestionsAmount entries.
     */
    private AnswersCardModel buildAnswersCard() {
        HashMap<Integer, Long> timeRecord = examState.getTimeRecord();
        AnswersCardModel model = new AnswersCardModel();
        model.exam_id = questionNode.exam_id;
        model.simulation = examState.viewExamType == ViewExamType.SIMULATION;
        int length = questionNode.mQuestionsAmount;

        AnswersCardResultModel[] results = answerResults;
        for (int i = 0; i < length; i++) {
            Long time = timeRecord.get(i);
            if (time != null) {
                results[i].duration = (int) (time / 1000);
            }
        }
        model.results = results;
        return model;
    }

    /**
     * Only simulations keep a saved answer card; for other types the null result makes startExam
     * fall back to the node's own answers.
     */
    private AnswersCardModel loadSavedAnswers() {
        if (examState.viewExamType != ViewExamType.SIMULATION) {
            return null;
        }

        ContentResolver contentResolver = context.getContentResolver();
        return DictDataHelper.queryAnswersCard(contentResolver, questionNode.exam_id);
    }

    /**
     * These loaders read stored values keyed by the node's exam id and are used only when a saved
     * simulation is resumed.
     */
    private HashMap<Integer, Long> loadTimeRecord() {
    	ContentResolver contentResolver = context.getContentResolver();
		return DictDataHelper.queryCreateTimeMap(contentResolver, questionNode.exam_id);
    }
    
    private long loadExamStartTime() {
    	ContentResolver contentResolver = context.getContentResolver();
		return DictDataHelper.queryLastUpdateTime(contentResolver, questionNode.exam_id);
    }

    private int loadListenState() {
    	ContentResolver contentResolver = context.getContentResolver();
		return DictDataHelper.queryIntValue(contentResolver, questionNode.exam_id);
    }


    ExamPresenter(ExamScreenView view, ExamState state, Activity context) {
        this.view = view;
        this.examState = state;
        this.context = context;
    }

    /**
     * Messages go to the view's title, not to a toast.
     */
    public void showMessage(int msgID) {
        view.setTitle(context.getString(msgID));
    }

    /**
     * Unbinds only while connected, and clears the reference so a second call does nothing.
     */
    public void unbindDownloadService() {
        if (downloadService != null) {
            context.unbindService(serviceConnection);
            downloadService = null;
        }
    }

    public void showText(String txt) {
        view.setTitle(txt);
    }

    /**
     * The callback shared by every loadQuestions branch; a network failure falls back to a locally
     * stored node, except for COLLECTED and WRONG views.
     */
    private DictDataHelper.Callback<QuestionNode> createQuestionCallback() {
        return new DictDataHelper.Callback<QuestionNode>() {

            @Override
            public void onFailure(Call call, IOException e) {
                QuestionNode node = null;
                // For COLLECTED and WRONG views the node stays null, so a network failure ends in
                // MSG_QUESTION_LOAD_FAILED.
                if (examState.viewExamType == ViewExamType.COLLECTED
                        || examState.viewExamType == ViewExamType.WRONG) {
                }else{
                    node = DictDataHelper.queryQuestionNode(
                            context, examState.mExamInfo.get(ExamState.EXAM_ID));
                }
                if (node != null) {
                    onSuccess(node);
                }
                else {
                    handler.sendEmptyMessage(MSG_QUESTION_LOAD_FAILED);
                }
            }

            @Override
            public void onSuccess(final QuestionNode node) {
                if (node == null) {
                    handler.sendEmptyMessage(MSG_QUESTION_LOAD_FAILED);
                    return;
                }

                // The node is stored before any message is posted, so handler code that reads
                // questionNode sees it.
                questionNode = node;
                handler.sendEmptyMessage(MSG_QUESTION_LOADED);
                
                // If no resource is missing, the exam is ready straight away.
                ArrayList<String> files = FileUtils.scanUnloadedResource(node);
                int length = files.size();
                if (length == 0) {
                    handler.sendEmptyMessage(MSG_RESOURCES_READY);
                    return;
                }

                // The download is started first and the service is bound afterwards to follow its
                // progress and completion.
                DictDataHelper.startAudioDownload(context, node.exam_id, files);

                bindDownloadService();
                handler.sendEmptyMessage(MSG_RESOURCES_DOWNLOADING);
            }
        };
    }

    /**
     * Uploads the answers. Without a login it opens LoginActivity instead; it also does nothing
     * unless the state is 111.
     */
    public void submitAnswers() {
        if( ! AppSettings.isLoggedIn() ){
            ToastUtil.showToast(context, context.getString(R.string.rA), true);
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return;
        }
        subtitle = "";
        // Audio is released before the state check, so it stops even when no upload takes place.
        AudioPlayer.getInstance().release();
        if (examState.mCurrentExamState != 111) {
            return;
        }

        // State 112 blocks a second submission while this upload is in flight.
        examState.mCurrentExamState = 112;

        view.exitExam();

        // Serialisation or request setup can throw; such errors take the same failure path as a
        // network error.
        try {
            String answerJson = new Gson().toJson(buildAnswersCard());
            boolean simulation = examState.viewExamType == ViewExamType.SIMULATION;
            DictDataHelper.fetchQuestionDetail(context, simulation, examState.examType, answerJson,
                    new DictDataHelper.Callback<UploadResultModel>() {

                @Override
                public void onSuccess(UploadResultModel model) {
                    uploadResult = model;
                    handler.sendEmptyMessage(MSG_UPLOAD_DONE);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    Message msg = handler.obtainMessage();
                    msg.what = MSG_UPLOAD_FAILED;
                    msg.obj = e.getMessage();
                    handler.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

            Message msg = handler.obtainMessage();
            msg.what = MSG_UPLOAD_FAILED;
            msg.obj = e.getMessage();
            handler.sendMessage(msg);
        }
    }

    /**
     * The hint updates at once only in title mode; in other modes the text is kept until
     * setStatusMode switches back to STATUS_TITLE.
     */
    public void setSubtitle(String txt) {
        subtitle = txt;
        if (statusMode == STATUS_TITLE) {
            view.setHint(examState.getCurrentExamTitle() + "  " + txt);
        }
    }

    public void bindDownloadService() {
        // With flags 0 the binding does not create the service; it connects only once the service
        // exists.
        boolean success = context.bindService(new Intent(context, DictDownloadService.class),
                serviceConnection, 0);
        if (!success) {
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Stores the mode and shows the matching hint; unknown modes are stored but leave the hint
     * unchanged.
     */
    public void setStatusMode(int mode) {
        statusMode = mode;
        switch (statusMode) {
            case STATUS_TITLE:
                view.setHint(examState.getCurrentExamTitle() + "  " + subtitle);
                break;
            case STATUS_NOTICE:
                view.setHint(context.getString(R.string.ـʽ));
                break;
            case STATUS_HINT:
                view.setHint(context.getString(R.string.Ar));
                break;
            default:
                break;
        }
    }

	/**
	 * The question is picked by the tiku item index and the question index held in examState.
	 */
	public QuestionModel getCurrentQuestion() {
		return questionNode.getTiku(examState.mCurrentTikuItemIndex()).questions[examState.mCurrentQuestionIndex()];
	}

	/**
	 * Starts the view's timer and shows the title with the current subtitle.
	 */
	public void refreshTitle() {
		view.startTimer();
        view.setHint(examState.getCurrentExamTitle() + "  " + subtitle);
	}
	
	public TikuItemModel getCurrentTikuItem() {
		return questionNode.getTiku(examState.mCurrentTikuItemIndex());
	}

    public void showResultPanel() {
        view.setSubmitEnabled(true);
    }
    
    /**
     * COLLECTED and WRONG views always pass true as the second argument; other views pass
     * ignorhistory.
     */
    public void loadQuestions(boolean ignorhistory) {
        view.exitExam();

        if (examState.viewExamType == ViewExamType.COLLECTED
                || examState.viewExamType == ViewExamType.WRONG) {
            if(examState.viewExamType == ViewExamType.COLLECTED)
                DictDataHelper.fetchQuestionNode(
                        context, true, examState.mExamInfo, createQuestionCallback(),
                        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            else if(examState.viewExamType == ViewExamType.WRONG)
                DictDataHelper.fetchQuestionNode(
                        context, true, examState.mExamInfo, createQuestionCallback(),
                        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            DictDataHelper.fetchQuestionNode(context, ignorhistory, examState.mExamInfo,
                    createQuestionCallback(), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

	/**
	 * Builds the exam once the node is loaded. WRONG views show the correct answers; SIMULATION,
	 * CATEGORIES and the other non-browse types resume a saved card or start from the node's
	 * answers; BROWSE shows the stored upload result.
	 */
	public void startExam() {
        if (started) {
            return;
        }
        // Pending ready messages are dropped, so a second download callback does not queue another
        // start.
        handler.removeMessages(MSG_RESOURCES_READY);
        started = true;
        examState.setNode(questionNode);
        ExamBaseFragment fragment = new ExamFragment();
        
        ExamAnswerCardFragment answerCardFragment = new ExamAnswerCardFragment();
        answerCardFragment.setController(this);
        int startIndex = 0;
        int startSubIndex = 0;
        if(examState.viewExamType == ViewExamType.WRONG){
        	fragment.setQuestionNode(questionNode);
        	answerResults = questionNode.getCorrectAnswer();
        	fragment.setAnswerCards(answerResults);
        	answerCardFragment.setData(answerResults, questionNode);
        	// WRONG views start in the same state 113 that a finished upload sets.
        	examState.mCurrentExamState = 113;
        }
        else if(examState.viewExamType != ViewExamType.BROWSE){
            fragment = new ExamFragment();
            fragment.setQuestionNode(questionNode);
            AnswersCardModel card = loadSavedAnswers();
            if (card != null) {
                AnswersCardResultModel[] results = card.results;
            	fragment.setAnswerCards(results);
                // A saved card restores its time record, start time and listen state together with
                // the answers.
                examState.setTimeRecord(loadTimeRecord());
                examState.examStartTime(-loadExamStartTime());
                examState.listenstate = loadListenState();

                ContentResolver contentResolver = context.getContentResolver();
                long updateTime = DictDataHelper.queryLastSyncTime(contentResolver,
                        questionNode.exam_id);
                // The saved position is split into the tiku item index (high int) and the question
                // index (low int), the same split that saveProgress uses when packing the current
                // indices.
                startIndex = AppUtils.highInt(updateTime);
                startSubIndex = AppUtils.lowInt(updateTime);
            } else {
            	fragment.setAnswerCards(questionNode.getAnswer());
            }
        	// answerResults is taken from the fragment, so the controller, the answer card and
        	// buildAnswersCard share one array.
        	answerCardFragment.setData(answerResults = fragment.getAnswerCards(), questionNode);
        }else{
            // BROWSE needs an upload result stored for this exam; it supplies both the answers and
            // the score shown.
            uploadResult = DictDataHelper.getUploadResult(context, questionNode.exam_id);
        	fragment.setQuestionNode(questionNode);
        	answerCardFragment.setData(answerResults = uploadResult.results, questionNode);
        	fragment.setAnswerCards(uploadResult.results);

            examState.mCurrentExamState = 113;
            ExamResultFragment resultFragment = new ExamResultFragment();
            resultFragment.setExamSession(this);
            resultFragment.setResult(uploadResult.score, uploadResult.createtime);
            view.setAdapterModel(resultFragment);
        }

        // Set here, so toggleAudio and stopExam only see a player after the exam has started.
        audioPlayer = AudioPlayer.getInstance();

    	// All types share this tail: the controller, exam fragment and answer card are attached,
    	// then BROWSE enables the result panel while other types show the title.
    	ExamPresenter2 controller = createExamController(answerResults);
    	fragment.setExamController(controller);
    	view.setExamState(fragment);
    	view.attachAnswerCard(answerCardFragment);
        if (examState.viewExamType == ViewExamType.BROWSE) {
            showResultPanel();
        }
        else {
            refreshTitle();
        }
        // The exam opens at item 0, question 0 unless a saved simulation supplied a position.
        controller.navigateTo(startIndex, startSubIndex);
	}

	/**
	 * BROWSE and WRONG get an ExamAnswerAdapter, which needs the array to really be
	 * UploadAnswerResultModel[]; CATEGORIES gets a CategoryExamController; every other type gets a
	 * plain ExamPresenter2.
	 */
	private ExamPresenter2 createExamController(AnswersCardResultModel[] answerResults2) {
		if (examState.viewExamType == ViewExamType.BROWSE
				|| examState.viewExamType == ViewExamType.WRONG) {
			return new ExamAnswerAdapter(examState, questionNode, (UploadAnswerResultModel[]) answerResults2, this);
		} else if (examState.viewExamType == ViewExamType.CATEGORIES) {
			return new CategoryExamController(examState, questionNode, answerResults2, this);
		}
		return new ExamPresenter2(examState, questionNode, answerResults2, this);
	}

	/**
	 * Unbinds the download service and releases the player if one was obtained.
	 */
	public void stopExam() {
        unbindDownloadService();
        if (audioPlayer != null) {
            audioPlayer.release();
        }
	}

	/**
	 * 播放、继续或暂停当前题目的解析音频
	 * @return 暂停时返回 false，否则返回 true
	 */
    public boolean toggleAudio() {
    	// The same URL toggles between resume (when idle) and pause; any other URL starts new
    	// playback with the shared listener.
    	String localurl = questionNode.getTiku(examState.mCurrentTikuItemIndex())
				.questions[examState.mCurrentQuestionIndex()].analyze.audio_url;
        if (audioPlayer.isCurrent(localurl)) {
            if (audioPlayer.isIdle()) {
                audioPlayer.resume();
                return true;
            }
            else {
                audioPlayer.pause();
                return false;
            }
        }
        audioPlayer.play(localurl, audioListener);
        return true;
    }

    public void onReserved() {

    }

	/**
	 * Only simulations are persisted: before state 113 the answers, time record, listen state,
	 * elapsed milliseconds and packed position are written; at state 113 the record is reset.
	 * Other view types change nothing.
	 */
	public void saveProgress() {
		if (examState.mCurrentExamState != 113
				&& examState.viewExamType == ViewExamType.SIMULATION) {
            try {
            	String answerJson = new Gson().toJson(buildAnswersCard());
                String timeRecordJson = new Gson().toJson(examState.getTimeRecord());
                // Elapsed time in milliseconds since the exam start held in examState.
                long timeInfo = System.currentTimeMillis() - examState.examStartTime();
                long index = AppUtils.packInts(examState.mCurrentTikuItemIndex(),
                        examState.mCurrentQuestionIndex());
                ContentResolver contentResolver = context.getContentResolver();
                DictDataHelper.updateUploadRecord(contentResolver,
                        examState.mExamInfo.get(ExamState.EXAM_ID), answerJson, timeRecordJson, examState.listenstate,
                        timeInfo, index);
            } catch (Exception e) {
                // Save errors are only printed, so leaving the screen is never blocked by a failed
                // save.
                e.printStackTrace();
            }
        }
		else if (examState.viewExamType == ViewExamType.SIMULATION) {
            ContentResolver contentResolver = context.getContentResolver();
            DictDataHelper.resetUploadRecord(contentResolver,
                    examState.mExamInfo.get(ExamState.EXAM_ID));
        }
	}

	/**
	 * Shows the answer area in the view.
	 */
	public void setLoadingVisible() {
		view.setAnswerVisible(true);
	}

}
