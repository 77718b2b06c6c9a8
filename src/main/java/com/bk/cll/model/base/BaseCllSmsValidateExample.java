/*
 * Finds codes sent to one mobile within a time window. Both conditions join by and, so only codes
 * sent to that number inside the window are returned.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

import java.util.Date;

/**
 * Criteria of CllSmsValidate queries.
 */
public class BaseCllSmsValidateExample extends GenericExample<BaseCllSmsValidateExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {

        public Criteria andMobileEqualTo(String value) {
            return addCriterion("mobile =", value);
        }

        /**
         * SQL between includes both ends, so with a window from t minus five minutes to t, a code
         * sent exactly at either bound counts.
         */
        public Criteria andSendTimeBetween(Date value1, Date value2) {
            return addCriterion("send_time between", value1, value2);
        }
    }
}
