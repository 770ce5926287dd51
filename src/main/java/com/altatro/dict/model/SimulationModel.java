/*
 * Pairs a VIP flag with a list of simulation items; exams has no initializer, so it is null until
 * assigned.
 */
package com.altatro.dict.model;

import java.util.List;

public class SimulationModel {
    public boolean is_vip;

    public List<SimulationItemModel> exams;

}
