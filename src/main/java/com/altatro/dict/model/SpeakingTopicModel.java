package com.altatro.dict.model;

/**
 * One speaking topic of the speaking practice lists; its questions are SpeakingQuestionModels that name
 * it by id.
 */
public class SpeakingTopicModel {
}
