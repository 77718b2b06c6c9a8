package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllCustomerCfca;

/**
 * Certificate record of a customer; every member is inherited.
 */
public class CllCustomerCfca extends BaseCllCustomerCfca {
}
