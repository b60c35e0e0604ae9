// Stands in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves:
// the source of a consultation that the app hands to Unicorn.
package com.qiyukf.unicorn.api;

public class ConsultSource {

    /** Address of the page the user asks from. */
    public final String uri;
    /** Title of that page, shown to the service desk. */
    public final String title;
    /** Free-form text for the service desk. */
    public final String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
