package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllCustomerComprehensiveQualityExample;

/**
 * 客户综合素质评分
 */
public class CllCustomerComprehensiveQualityExample extends BaseCllCustomerComprehensiveQualityExample {

}
