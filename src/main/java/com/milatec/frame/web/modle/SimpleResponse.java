package com.milatec.frame.web.modle;

/**
 * The envelope without its data, for answers whose data is absent or of another shape.
 */
public class SimpleResponse {

    private String flag;
    private String message;

    public <T> MilaTecResponse<T> toMilaTecResponse() {
        MilaTecResponse<T> response = new MilaTecResponse<>();
        response.setFlag(flag);
        response.setMessage(message);
        return response;
    }
}
