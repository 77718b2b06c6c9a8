/*
 * Computes a customer's A score and saves it against the person and application. calculateScore
 * loads the customer, sums ten attribute points into an info score and multiplies it by 9. It then
 * adds a tenth of the latest Zhima credit score, adds a fixed 100 and subtracts a combined risk
 * score from the Tongdun and Tencent records, capped at 100. The private helpers each map one raw
 * customer field to points and give 0 for null or unlisted values. The result and the info score
 * are written to the latest score row for the same person and application, or to a new row.
 */
package com.bk.cll.utility;

import com.bk.cll.model.CllCustomer;
import com.bk.cll.service.CllCustomerService;
import com.bk.common.utils.StringUtils;
import com.bk.common.utils.UidUtil;
import com.bk.wd.model.WdRwBkScore;
import com.bk.wd.model.WdRwTdBodyguard;
import com.bk.wd.model.WdRwTxCreditAntifraudVerify;
import com.bk.wd.model.WdRwZmScore;
import com.bk.wd.service.WdRwBkScoreService;
import com.bk.wd.service.WdRwTdBodyguardService;
import com.bk.wd.service.WdRwTxCreditAntifraudVerifyService;
import com.bk.wd.service.WdRwZmScoreService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BkScoreAHandler {

	@Autowired
	private CllCustomerService customerService;
	@Autowired
	private WdRwBkScoreService bkScoreService;
	@Autowired
	private WdRwZmScoreService zmScoreService;
	@Autowired 
	private WdRwTdBodyguardService tdBodyguardService;
	@Autowired
	private WdRwTxCreditAntifraudVerifyService txCreditAntifraudVerifyService;

	/**
	 * Returns null, and saves nothing, when customerId is blank or no customer matches. For
	 * example, an info score of 30, a Zhima score of 650 and risk scores of 40 and 70 give 270 +
	 * 65.00 + 100 − 100 = 335.00. The info score adds up to at most 60 (3+2+4+10+5+10+8+5+8+5), so
	 * its weighted part is at most 540.
	 */
	public BigDecimal calculateScore(String customerId, String applicationId){
		//根据客户id拿客户信息计算信息分值，根据人员id查询同盾、腾讯拿评分，查询芝麻信用分计算
		if(StringUtils.isBlank(customerId)){
			return null;
		}
		CllCustomer customer = customerService.selectByPrimaryKey(customerId);
		if(null==customer){
			return null;
		}
		//计算信息分A
		BigDecimal infoscore = new BigDecimal(0);
		infoscore.setScale(2);
		infoscore = infoscore.add(getAgeScore(customer.getAge()));
		infoscore = infoscore.add(getGenderScore(customer.getGender()));
		infoscore =	infoscore.add(getMarriageScore(customer.getMarriage(),customer.getAge()));
		infoscore = infoscore.add(getEduScore(customer.getEducation()));
		infoscore = infoscore.add(getPresentScore(customer.getPresentArea()));
		infoscore = infoscore.add(getProfessionScore(customer.getProfession()));
		infoscore = infoscore.add(getUnitScore(customer.getUnitAttribute()));
		infoscore = infoscore.add(getIndustryScore(customer.getWorkType()));
		infoscore = infoscore.add(getIncomeScore(customer.getAnnualIncome()));
		infoscore = infoscore.add(getWorkinglife(customer.getUnitWorkingLife()));
		//计算同盾
		BigDecimal tdScore = new BigDecimal(0);
		// The three external lookups all use the customer's person id and the given application
		// id, so they read the records from the same application.
		WdRwTdBodyguard tdBodyguard = tdBodyguardService.selectLastestByPersonId(customer.getWdPersonId(),applicationId);
		if(null!=tdBodyguard&&StringUtils.isNotBlank(tdBodyguard.getScore())){
			tdScore = new BigDecimal(tdBodyguard.getScore());
		}
		//计算腾讯风控
		BigDecimal txScore = new BigDecimal(0);
		WdRwTxCreditAntifraudVerify txCreditAntifraudVerify = txCreditAntifraudVerifyService.selectLastestByPersonId(customer.getWdPersonId(), applicationId);
		if(null!=txCreditAntifraudVerify&&null!=txCreditAntifraudVerify.getRiskScore()){
			txScore = new BigDecimal(txCreditAntifraudVerify.getRiskScore());
		}
		// The sum is capped at 100 but has no lower bound, so the fixed 100 added later is fully
		// cancelled by risk at 100 or more. For example, 40 + 70 = 110 is cut to 100.
		BigDecimal riskScore = tdScore.add(txScore);
		if(riskScore.compareTo(new BigDecimal(100))>0){
			riskScore=new BigDecimal(100);
		}
		//计算信息总分
		BigDecimal infoTotleScore = infoscore.multiply(new BigDecimal(9));
		//获取芝麻信用分
		BigDecimal zmScore = new BigDecimal(0);
		// A missing record or blank score leaves the Zhima part at 0, which the result does not
		// distinguish from a real score of 0.
		WdRwZmScore zmScoreObj = zmScoreService.selectLastestByPersonId(customer.getWdPersonId(),applicationId);
		if(null!=zmScoreObj&&StringUtils.isNotBlank(zmScoreObj.getZmScore())){
			zmScore = new BigDecimal(zmScoreObj.getZmScore());
		}
		//芝麻信用分除以10
		zmScore = zmScore.divide(new BigDecimal(10), 2, RoundingMode.HALF_EVEN);
		
		BigDecimal score = infoTotleScore.add(zmScore).add(new BigDecimal(100)).subtract(riskScore);
		// The helpers build some point values from double literals such as 0.99 and 6.4. Rounding
		// to two places here brings the saved info score back to those two-decimal values.
		infoscore = infoscore.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		score = score.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		//保存分数
		WdRwBkScore bkScore = bkScoreService.selectLastestByPersonId(customer.getWdPersonId(),applicationId);
		if(null==bkScore){
			bkScore = new WdRwBkScore();
			bkScore.setId(UidUtil.uuid());
			bkScore.setCustomerId(customer.getWdCustomerId());
			bkScore.setPersonId(customer.getWdPersonId());
			bkScore.setApplicationId(applicationId);
			bkScore.setScoreA(score);
			bkScore.setInfoScoreA(infoscore);
			bkScore.setCreateDate(new Date());
			bkScore.setUpdateDate(new Date());
			bkScoreService.insertSelective(bkScore);
		}else{
			bkScore.setScoreA(score);
			bkScore.setInfoScoreA(infoscore);
			bkScore.setUpdateDate(new Date());
			bkScoreService.updateByPrimaryKeySelective(bkScore);
		}
		
		return score;
	}
	
	/** 年龄*/
	private BigDecimal getAgeScore(Integer age){
		if(null == age){
			return new BigDecimal(0);
		}
		if(age<18){
			return new BigDecimal(0);
		}
		if(age<20){
			return new BigDecimal(0.99);
		}
		if(age<30){
			return new BigDecimal(3.00);
		}
		if(age<40){
			return new BigDecimal(2.40);
		}
		if(age<50){
			return new BigDecimal(1.98);
		}
		if(age<57){
			return new BigDecimal(0.99);
		}
		return new BigDecimal(0);
	}
	/** 性别*/
	private BigDecimal getGenderScore(String gender){
		// A missing or unknown value scores 0.
		if(null == gender){
			return new BigDecimal(0);
		}
		// Matches the exact stored strings, so any other spelling or extra whitespace falls to the
		// default 0.
		switch (gender) {
		case "男":
			return new BigDecimal(1);
		case "女":
			return new BigDecimal(2);
		default:
			return new BigDecimal(0);
		}
	}
	
	/** 婚姻*/
	private BigDecimal getMarriageScore(String marriage,Integer age){
		// Only 未婚 depends on age, and there a missing age scores 0. For example, unmarried at 19
		// scores 3 and at 45 scores 0.
		if(null == marriage){
			return new BigDecimal(0);
		}
		// Married scores highest at 4, above any unmarried age band.
		switch (marriage) {
		case "已婚":
			return new BigDecimal(4);
		case "丧偶":
			return new BigDecimal(2);
		case "离婚":
			return new BigDecimal(1);
		case "未婚":
			if(null == age || age<18){
				return new BigDecimal(0);
			}
			if(age<20){
				return new BigDecimal(3);
			}
			if(age<30){
				return new BigDecimal(2);
			}
			if(age<40){
				return new BigDecimal(1);
			}
			return new BigDecimal(0);
		default:
			return new BigDecimal(0);
		}
	}
	
	/** 文化程度*/
	private BigDecimal getEduScore(String edu){
		if(null == edu){
			return new BigDecimal(0);
		}
		// 高中 and 大专 share 3 points.
		switch (edu) {
		case "初中以下":
			return new BigDecimal(2);
		case "高中":
			return new BigDecimal(3);
		case "大专":
			return new BigDecimal(3);
		case "本科":
			return new BigDecimal(6);
		case "硕士":
			return new BigDecimal(8);
		case "博士以上":
			return new BigDecimal(10);
		default:
			return new BigDecimal(0);
		}
	}
	
	/** 现居住省市*/
	private BigDecimal getPresentScore(String present){
		// Expects exactly three space-separated parts, with the city in the middle; any other
		// shape scores 1. A missing value scores 0.
		if(null == present){
			return new BigDecimal(0);
		}
		// Splits on single spaces only, so "广东省 深圳市 南山区" yields 深圳市 as the city, while two spaces
		// in a row add an empty part and make the count wrong.
		String[] local = present.split(" ");
		if(local.length!=3){
			return new BigDecimal(1);
		}
		// Both lists are rebuilt as anonymous subclasses on every call. Each holds every city with
		// and without the 市 suffix, so either form of the name matches.
		List<String> first = new ArrayList<String>(){
			{
				add("北京市");
				add("上海市");
				add("广州市");
				add("深圳市");
				add("成都市");
				add("杭州市");
				add("武汉市");
				add("重庆市");
				add("南京市");
				add("天津市");
				add("苏州市");
				add("西安市");
				add("长沙市");
				add("沈阳市");
				add("青岛市");
				add("郑州市");
				add("大连市");
				add("东莞市");
				add("宁波市");
				add("北京");
				add("上海");
				add("广州");
				add("深圳");
				add("成都");
				add("杭州");
				add("武汉");
				add("重庆");
				add("南京");
				add("天津");
				add("苏州");
				add("西安");
				add("长沙");
				add("沈阳");
				add("青岛");
				add("郑州");
				add("大连");
				add("东莞");
				add("宁波");
			}
		};
		List<String> second = new ArrayList<String>(){
			{
				add("厦门市");
				add("福州市");
				add("无锡市");
				add("合肥市");
				add("昆明市");
				add("哈尔滨市");
				add("济南市");
				add("佛山市");
				add("长春市");
				add("温州市");
				add("石家庄市");
				add("南宁市");
				add("常州市");
				add("泉州市");
				add("南昌市");
				add("贵阳市");
				add("太原市");
				add("烟台市");
				add("嘉兴市");
				add("南通市");
				add("金华市");
				add("珠海市");
				add("惠州市");
				add("徐州市");
				add("海口市");
				add("乌鲁木齐市");
				add("绍兴市");
				add("中山市");
				add("台州市");
				add("兰州市");
				add("厦门");
				add("福州");
				add("无锡");
				add("合肥");
				add("昆明");
				add("哈尔滨");
				add("济南");
				add("佛山");
				add("长春");
				add("温州");
				add("石家庄");
				add("南宁");
				add("常州");
				add("泉州");
				add("南昌");
				add("贵阳");
				add("太原");
				add("烟台");
				add("嘉兴");
				add("南通");
				add("金华");
				add("珠海");
				add("惠州");
				add("徐州");
				add("海口");
				add("乌鲁木齐");
				add("绍兴");
				add("中山");
				add("台州");
				add("兰州");
			}
		};
		// The first list is checked before the second, so a city in both would score 5. A
		// three-part value with an unlisted city scores 1, the same as a badly shaped value.
		if(first.contains(local[1])){
			return new BigDecimal(5);
		}else if(second.contains(local[1])){
			return new BigDecimal(3);
		}else{
			return new BigDecimal(1);
		}
	}
	
	/** 职业信息*/
	private BigDecimal getProfessionScore(String profession){
		if(null == profession){
			return new BigDecimal(0);
		}
		// The keys must match the full labels, including the full-width brackets in the first
		// case.
		switch (profession) {
		case "专业人员（教师、医生、科研人员等）":
			return new BigDecimal(9);
		case "高级干部/总经理/负责人":
			return new BigDecimal(10);
		case "中级干部/中层管理人员":
			return new BigDecimal(7.5);
		case "一般员工":
			return new BigDecimal(5);
		case "个人业主":
			return new BigDecimal(5);
		case "其他":
			return new BigDecimal(2.5);
		default:
			return new BigDecimal(0);
		}
	}
	
	/** 单位性质*/
	private BigDecimal getUnitScore(String unit){
		if(null == unit){
			return new BigDecimal(0);
		}
		// Each key names a whole group of unit types as one string, so the stored value must be
		// the whole group text, not a single type.
		switch (unit) {
		case "行政机关、事业团体、社会团体":
			return new BigDecimal(8);
		case "国有企业、上市公司":
			return new BigDecimal(6.4);
		case "民营企业、三资企业、股份公司":
			return new BigDecimal(4.8);
		case "私营企业、个人工商户、其他":
			return new BigDecimal(3.2);
		default:
			return new BigDecimal(0);
		}
	}
	/** 行业*/
	private BigDecimal getIndustryScore(String industry){
		if(null == industry){
			return new BigDecimal(0);
		}
		// Several industries share a value. For example, both public administration and
		// research/education give 5, and finance and software both give 3.5.
		switch (industry) {
		case "公共管理与社会组织":
			return new BigDecimal(5);
		case "科研文化教育卫生":
			return new BigDecimal(5);
		case "金融电信电力":
			return new BigDecimal(3.5);
		case "邮政交通运输公用":
			return new BigDecimal(2);
		case "计算机服务和软件业":
			return new BigDecimal(3.5);
		case "体育娱乐":
			return new BigDecimal(2);
		case "工商业、服务业、贸易":
			return new BigDecimal(3);
		case "农林牧副渔业":
			return new BigDecimal(1.5);
		case "其他":
			return new BigDecimal(1);
		default:
			return new BigDecimal(0);
		}
	}
	/** 收入*/
	private BigDecimal getIncomeScore(String income){
		if(null == income){
			return new BigDecimal(0);
		}
		// Income is matched as a bracket label, not parsed as a number, so the lowest bracket and
		// unknown labels both give 0.
		switch (income) {
		case "0-12000":
			return new BigDecimal(0);
		case "12000-24000":
			return new BigDecimal(2);
		case "24000-60000":
			return new BigDecimal(4);
		case "60000-120000":
			return new BigDecimal(6);
		case "120000以上":
			return new BigDecimal(8);

		default:
			return new BigDecimal(0);
		}
	}
	/** 单位工作年限*/
	private BigDecimal getWorkinglife(BigDecimal workingLife){
		// Thresholds are inclusive lower bounds checked from the top. For example, 4.9 years gives
		// 3.5 and exactly 1 gives 2.5. Under 0.5 years, including negative values, gives 0.
		if(null==workingLife){
			return new BigDecimal(0);
		}
		if(workingLife.compareTo(new BigDecimal(5))>=0){
			return new BigDecimal(5);
		}
		if(workingLife.compareTo(new BigDecimal(3))>=0){
			return new BigDecimal(3.5);
		}
		if(workingLife.compareTo(new BigDecimal(1))>=0){
			return new BigDecimal(2.5);
		}
		if(workingLife.compareTo(new BigDecimal(0.5))>=0){
			return new BigDecimal(1.5);
		}
		return new BigDecimal(0);
	}
	
}
