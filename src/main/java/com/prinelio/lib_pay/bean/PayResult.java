/*
 * Parses Alipay's raw answer into its status code and result text; both stay empty strings when
 * the answer is null or lacks them.
 */
package com.prinelio.lib_pay.bean;

/**
 * Alipay's answer, "resultStatus={9000};memo={...};result={...}": 9000 paid, 8000 being
 * confirmed, anything else not paid.
 */
public class PayResult {

    private String resultStatus = "";
    private String result = "";

    public PayResult(String raw) {
        for (String part : raw == null ? new String[0] : raw.split(";")) {
            int open = part.indexOf("={");
            if (open < 0 || !part.endsWith("}")) continue;
            String value = part.substring(open + 2, part.length() - 1);
            if (part.startsWith("resultStatus")) resultStatus = value;
            // The equals sign keeps resultStatus, which also starts with result, out of this
            // field; for example, result={ok} gives ok.
            if (part.startsWith("result=")) result = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
