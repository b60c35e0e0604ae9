package com.pelmenex.data_link.eventbus;

/** EventBus event: the bound watch told its model. */
public class HaveGetModelEvent {

    /**
     * The model as the watch told it, passed on unchanged.
     */
    private final String model;

    public HaveGetModelEvent(String model) {
        this.model = model;
    }

    public String getModel() {
        return model;
    }
}
