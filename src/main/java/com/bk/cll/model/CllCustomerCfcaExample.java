/*
 * Empty subclass of BaseCllCustomerCfcaExample; it inherits all behavior and adds no members.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllCustomerCfcaExample;

public class CllCustomerCfcaExample extends BaseCllCustomerCfcaExample {
}
