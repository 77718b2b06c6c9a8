/*
 * Adds paging and a createByName holder to the base score record; createByName is not loaded here
 * and stays null until a caller sets it.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllCustomerComprehensiveQuality;
import com.bk.common.entity.Pagination;

/**
 * 客户综合素质评分
 */
public class CllCustomerComprehensiveQuality extends BaseCllCustomerComprehensiveQuality {

	/**
	 * 分页
	 */
	private Pagination pagination;

	/**
	 * 客户经理姓名
	 */
	private String createByName;

	public Pagination getPagination() {
		return pagination;
	}

	public void setPagination(Pagination pagination) {
		this.pagination = pagination;
	}

	public String getCreateByName() {
		return createByName;
	}

	public void setCreateByName(String createByName) {
		this.createByName = createByName;
	}
}
