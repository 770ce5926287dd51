package com.altatro.dict.model;

/**
 * How the exam screens show questions: by category, as a simulated exam, browsing, the collected or the wrong ones.
 */
public enum ViewExamType {
    CATEGORIES, SIMULATION, BROWSE, COLLECTED, WRONG
}
