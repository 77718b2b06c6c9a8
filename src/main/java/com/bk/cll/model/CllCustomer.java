/*
 * Extends the base customer with paging, a status and status name, a derived bank card record, and
 * age and gender computed from idno through IDCard instead of read from stored fields.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllCustomer;
import com.bk.common.entity.Pagination;
import com.bk.common.utils.IDCard;
import com.bk.common.utils.StringUtils;

public class CllCustomer extends BaseCllCustomer {

	/**
	 * 分页
	 */
	private Pagination pagination;

	private CllBaseBankCard bankCardInfo;
	
	public Pagination getPagination() {
		return pagination;
	}

	public void setPagination(Pagination pagination) {
		this.pagination = pagination;
	}

	/**
	 * Builds and caches a card from this customer's own card number, idno and name, with a fixed
	 * deposit bank and status "0"; returns null while the card is blank.
	 */
	public CllBaseBankCard getBankCardInfo() {
		if (null != bankCardInfo) {
			return bankCardInfo;
		}

		if (StringUtils.isNotBlank(this.getBankCard())) {
			CllBaseBankCard card = new CllBaseBankCard();
			card.setBankCardNo(this.getBankCard());
			card.setDepositBank("示范信用社");
			card.setIdno(this.getIdno());
			card.setName(this.getName());
			card.setStatus("0");
			card.setBankCardNo(this.getBankCard());

			bankCardInfo = card;
		}

		return bankCardInfo;
	}

	@Override
	public Integer getAge() {
		if (StringUtils.isNotEmpty(this.getIdno())) {
			return IDCard.IdNOToAge(this.getIdno());
		}
		return null;
	}

	@Override
	public String getGender() {
		if (StringUtils.isNotEmpty(this.getIdno())) {
			return IDCard.IdNOToGender(this.getIdno());
		}
		return null;
	}

	private Integer status;
	private String statusName;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
}
