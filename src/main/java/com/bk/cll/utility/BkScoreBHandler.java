/*
 * Computes, stores and returns a B score for one customer and application. calculateScore loads
 * the customer and sums ten profile-field lookups from the private helpers into an info score. It
 * then reads the latest td, tx and zm records for the customer's person id and application, and
 * combines them with the info score into a single score. That score and the rounded info score are
 * written into the latest bk score record for the same person and application, which is created if
 * none exists. Each helper maps one field to points by exact text match or numeric band and
 * returns 0 for null or unlisted input; the helpers keep no state.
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
public class BkScoreBHandler {
    /**
     * The five injected services are the class's only collaborators: one reads the customer, three
     * supply the latest risk and credit records, and one reads and writes the score record.
     */
    @Autowired
    private  CllCustomerService customerService;
    @Autowired
    private WdRwBkScoreService bkScoreService;
    @Autowired
    private WdRwZmScoreService zmScoreService;
    @Autowired
    private WdRwTdBodyguardService tdBodyguardService;
    @Autowired
    private WdRwTxCreditAntifraudVerifyService txCreditAntifraudVerifyService;

    /**
     * Returns null without reading or writing any score record when the id is blank or no customer
     * is found. Otherwise it inserts or updates exactly one bk score record before returning. The
     * application id is passed unchanged to all four latest-record lookups.
     */
    public BigDecimal calculateScore(String customerId,String applicationId){
        if(StringUtils.isBlank(customerId)){
            return null;
        }
        CllCustomer customer = this.customerService.selectByPrimaryKey(customerId);
        if(null==customer){
            return null;
        }
        BigDecimal infoscore=new BigDecimal(0);
        infoscore.setScale(2);
        // Taking each helper's highest value, the info score reaches at most 3+2+4+10+5+10+8+5+8+5
        // = 60, and its lowest is 0.
        infoscore = infoscore.add(getAgeScore(customer.getAge()));
        infoscore = infoscore.add(getGenderScore(customer.getGender()));
        infoscore = infoscore.add(getMarriageScore(customer.getMarriage(),customer.getAge()));
        infoscore = infoscore.add(getEduScore(customer.getEducation()));
        infoscore = infoscore.add(getPresentScore(customer.getPresentArea()));
        infoscore = infoscore.add(getProfessionScore(customer.getProfession()));
        infoscore = infoscore.add(getUnitScore(customer.getUnitAttribute()));
        infoscore = infoscore.add(getIndustryScore(customer.getWorkType()));
        infoscore = infoscore.add(getIncomeScore(customer.getAnnualIncome()));
        infoscore = infoscore.add(getWorkinglife(customer.getUnitWorkingLife()));

        //获取风险得分
        BigDecimal tdScore =new BigDecimal(0);
        // All three external lookups use the customer's wd person id, not the customerId argument.
        WdRwTdBodyguard tdBodyguard = this.tdBodyguardService.
                selectLastestByPersonId(customer.getWdPersonId(),applicationId);
        // A blank score string leaves the td score at 0. A non-numeric string makes the BigDecimal
        // constructor throw NumberFormatException, which ends the call before anything is stored.
        if(null!=tdBodyguard&& StringUtils.isNotBlank(tdBodyguard.getScore())){
           tdScore = new BigDecimal(tdBodyguard.getScore());
        }
        BigDecimal txScore =new BigDecimal(0);
        WdRwTxCreditAntifraudVerify txCreditAntifraudVerify = this.txCreditAntifraudVerifyService.
                selectLastestByPersonId(customer.getWdPersonId(),applicationId);
        if(null!=txCreditAntifraudVerify&& null!=txCreditAntifraudVerify.getRiskScore()){
            txScore = new BigDecimal(txCreditAntifraudVerify.getRiskScore());
        }
        // The two risk scores are added, and only the upper side is capped at 100, so at most 100
        // is subtracted from the score below.
        BigDecimal riskScore = tdScore.add(txScore);
        if(riskScore.compareTo(new BigDecimal(100))>0){
            riskScore = new BigDecimal(100);
        }
        //以上风险得分和基础信息得分调整到与芝麻信用保持相同的量级
        BigDecimal infoTotleScore=new BigDecimal(0);
        // Only the part above 6 counts, and it is multiplied by 9. An info score of 20 gives (20 −
        // 6) × 9 = 126, any info score of 6 or less gives 0, and the maximum of 60 gives 486.
        if(infoscore.compareTo(new BigDecimal(6))>0){
            infoTotleScore = infoscore.subtract(new BigDecimal(6)).multiply(new BigDecimal(9));
        }
        //获取芝麻信用分数
        BigDecimal zmScore =new BigDecimal(0);
        WdRwZmScore zmScoreObj = this.zmScoreService.selectLastestByPersonId(customer.getWdPersonId(),applicationId);
        if(null!=zmScoreObj&& StringUtils.isNotBlank(zmScoreObj.getZmScore())){
            zmScore = new BigDecimal(zmScoreObj.getZmScore());
        }
        //将zmScore除以10，使之在100内容分值量级内
        zmScore = zmScore.divide(new BigDecimal(10), 2,RoundingMode.HALF_EVEN);

        // Worked case: info 20, zm 700, td 30 and tx 80. The risk is 110, capped to 100, so the
        // score is 126 + 70.00 + 100 − 100 = 196.00. With no profile points and no records at all,
        // the fixed 100 alone gives 100.00.
        BigDecimal score = infoTotleScore.add(zmScore).add(new BigDecimal(100)).subtract(riskScore);

        // Rounding happens only here, just before storing. The sums above are exact BigDecimal
        // additions of the helpers' values.
        infoscore = infoscore.setScale(2,RoundingMode.HALF_EVEN);
        score = score.setScale(2,RoundingMode.HALF_EVEN);
        // Reusing the latest record for this person and application means repeated calls update
        // one row instead of adding new ones. A new row with a fresh uuid is created only when no
        // record exists.
        WdRwBkScore bkScore = this.bkScoreService.selectLastestByPersonId(customer.getWdPersonId(),
                applicationId);
        if(null==bkScore) {
            bkScore = new WdRwBkScore();
            bkScore.setId(UidUtil.uuid());
            // The stored customer id is the customer's wd customer id, not the customerId
            // argument.
            bkScore.setCustomerId(customer.getWdCustomerId());
            bkScore.setPersonId(customer.getWdPersonId());
            bkScore.setApplicationId(applicationId);
            bkScore.setScoreB(score);
            bkScore.setInfoScoreB(infoscore);
            bkScore.setCreateDate(new Date());
            bkScore.setUpdateDate(new Date());
            this.bkScoreService.insertSelective(bkScore);
        }else {
            // Only the two scores and the update date change; the record's ids and create date are
            // kept.
            bkScore.setScoreB(score);
            bkScore.setInfoScoreB(infoscore);
            bkScore.setUpdateDate(new Date());
            this.bkScoreService.updateByPrimaryKeySelective(bkScore);
        }
        return score;
    }

    /**
     * 根据用户年龄信息获取分值
     */
    private BigDecimal getAgeScore(Integer age){
        if(null==age){
            return new BigDecimal(0);
        }
        // Each band includes its lower bound and excludes its upper one. Ages 18–19 give 0.6,
        // 20–29 give 3, 30–39 give 2.1, 40–49 give 1.5 and 50–56 give 0.6. Ages of 57 or more give
        // 0, the same as ages under 18.
        if(age<18){
            return new BigDecimal(0);
        }if(age<20){
            return new BigDecimal(0.6);
        }if(age<30){
            return new BigDecimal(3);
        }if(age<40){
            return new BigDecimal(2.1);
        }if(age<50){
            return new BigDecimal(1.5);
        }if(age<57){
            return new BigDecimal(0.6);
        }else {
            return new BigDecimal(0);
        }
    }
    /**
     * 根据用户性别信息获取分值
     */
    private  BigDecimal getGenderScore(String gender){
        if(null==gender) return new BigDecimal(0);
        // Only the exact male and female labels score, with 1 and 2 points. Any other text,
        // including an empty string, scores 0.
        switch (gender){
            case "男":return new BigDecimal(1);
            case "女":return new BigDecimal(2);
            default:return new BigDecimal(0);
        }
    }
    /**
     * 根据用户婚姻状况信息获取分值
     * @param marriage 婚姻状况：已婚、未婚、离婚、丧偶
     * @param age      用于未婚用户按年龄段调整分值
     */
    private  BigDecimal getMarriageScore(String marriage,Integer age){
        if(null==marriage) return new BigDecimal(0);
        // Married gives 4, widowed 2 and divorced 1. Unmarried points fall with age: 18–19 gets 3,
        // 20–29 gets 2, 30–39 gets 1, and 40 or older gets 0.
        switch (marriage){
            case "已婚":return new BigDecimal(4);
            case "丧偶":return new BigDecimal(2);
            case "离婚":return new BigDecimal(1);
            case "未婚":
                // A missing age scores 0.
                if(null==age||age<18){
                    return new BigDecimal(0);
                }else if(age<20){
                    return new BigDecimal(3);
                }else if(age<30){
                    return new BigDecimal(2);
                }else if(age<40){
                    return  new BigDecimal(1);
                }else {
                    return new BigDecimal(0);
                }
            default:return new BigDecimal(0);
        }
    }

    /**
     * 根据用户学历信息获取分值
     */
    private  BigDecimal getEduScore(String edu){
        if(null==edu) return new BigDecimal(0);
        // High school and junior college both give 3. Unlisted text scores 0, below the 1 point
        // for the lowest listed level.
        switch (edu){
            case "初中以下":return new BigDecimal(1);
            case "高中":return new BigDecimal(3);
            case "大专":return new BigDecimal(3);
            case "本科":return new BigDecimal(6);
            case "硕士":return new BigDecimal(8);
            case "博士以上":return new BigDecimal(10);
            default:return new BigDecimal(0);
        }
    }

    /**
     * 根据用户现住区域信息获取分值
     */
    private  BigDecimal getPresentScore(String present){
        // The area must be exactly three parts separated by single spaces. Any other shape falls
        // back to 1, the same as an unlisted city. A missing area scores 0.
        if(null==present) return new BigDecimal(0);
        // Splitting on a single space means a doubled or leading space yields an empty part, which
        // changes the count and gives 1. For example, "广东省 深圳市 南山区" splits into three parts and
        // only the middle one, 深圳市, is checked below.
        String[] local = present.split(" ");
        if(local.length!=3){//正常切割现住登记信息后只有分为“省/自治区/直辖市”、“地级市”、“区/县”三个级别
            return new BigDecimal(1);
        }
        // Each list holds every city both with and without the trailing 市, so either spelling of
        // the middle part matches. Both lists are rebuilt on every call.
        List<String> first = new ArrayList<String>()
        {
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
        List<String> second = new ArrayList<String>()
        {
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

        // A first-list city gives 5 and a second-list city 2.5. So "广东省 深圳市 南山区" scores 5, while a
        // middle part of 厦门 scores 2.5.
        if(first.contains(local[1])){
            return new BigDecimal(5);
        } else if(second.contains(local[1])){
            return new BigDecimal(2.5);
        }else {
            return new BigDecimal(1);
        }
    }
    /**
     * 根据用户职业信息获取分值
     */
    private  BigDecimal getProfessionScore(String profession){
        if(null==profession) return new BigDecimal(0);
        // Labels must match exactly, including the full-width brackets and slashes. A senior
        // manager gives the top 10 and "other" gives 2, while unlisted text gives 0.
        switch (profession){
            case "专业人员（教师、医生、科研人员等）":return new BigDecimal(9);
            case "高级干部/总经理/负责人":return new BigDecimal(10);
            case "中级干部/中层管理人员":return new BigDecimal(7.5);
            case "一般员工":return new BigDecimal(4);
            case "个人业主":return new BigDecimal(4);
            case "其他":return new BigDecimal(2);
            default:return new BigDecimal(0);
        }
    }
    /**
     * 根据用户工作单位信息获取分值
     */
    private  BigDecimal getUnitScore(String unit){
        if(null==unit) return new BigDecimal(0);
        // Each label is one whole string that names several kinds of employer. A value naming just
        // one of those kinds does not match and scores 0.
        switch (unit){
            case "行政机关、事业团体、社会团体":return new BigDecimal(8);
            case "国有企业、上市公司":return new BigDecimal(6.4);
            case "民营企业、三资企业、股份公司":return new BigDecimal(4);
            case "私营企业、个人工商户、其他":return new BigDecimal(2.4);
            default:return new BigDecimal(0);
        }
    }
    /**
     * 根据用户所在行业信息获取分值
     */
    private  BigDecimal getIndustryScore(String industry){
        if(null==industry) return new BigDecimal(0);
        // Public administration and research, culture and education share the top 5. The listed
        // "other" label gives 1, while unlisted text gives 0.
        switch (industry){
            case "公共管理与社会组织":return new BigDecimal(5);
            case "科研文化教育卫生":return new BigDecimal(5);
            case "金融电信电力":return new BigDecimal(3.5);
            case "邮政交通运输公用":return new BigDecimal(2);
            case "计算机服务和软件业":return new BigDecimal(3.5);
            case "体育娱乐":return new BigDecimal(1.5);
            case "工商业、服务业、贸易":return new BigDecimal(2.5);
            case "农林牧副渔业":return new BigDecimal(1.5);
            case "其他":return new BigDecimal(1);
            default:return new BigDecimal(0);
        }
    }
    /**
     * 根据用户收入信息获取分值
     */
    private  BigDecimal getIncomeScore(String income){
        // Income is matched against these exact band labels. Any other text, including a numeric
        // amount, or none, scores 0.
        if(null==income) return new BigDecimal(0);
        // The lowest band, 0-12000, scores the same 0 as a missing or unrecognised value.
        switch (income){
            case "0-12000":return new BigDecimal(0);
            case "12000-24000":return new BigDecimal(1);
            case "24000-60000":return new BigDecimal(4);
            case "60000-120000":return new BigDecimal(6);
            case "120000以上":return new BigDecimal(8);
            default:return new BigDecimal(0);
        }
    }

    private  BigDecimal getWorkinglife(BigDecimal workingLife){
        if(null==workingLife){
            return new BigDecimal(0);
        }
        // The checks run from the highest threshold down, and the first match wins. 5 years or
        // more gives 5, 3 up to 5 gives 3.5, and 0.5 up to 3 gives 1.5, so 2.5 years gives 1.5.
        // Anything under 0.5, negatives included, gives 0.
        if(workingLife.compareTo(new BigDecimal(5))>=0){
            return new BigDecimal(5);
        }else if(workingLife.compareTo(new BigDecimal(3))>=0){
            return new BigDecimal(3.5);
        }else if(workingLife.compareTo(new BigDecimal(1))>=0){
            return new BigDecimal(1.5);
        }else if(workingLife.compareTo(new BigDecimal(0.5))>=0){
            return new BigDecimal(1.5);
        }else{
            return new BigDecimal(0);
        }
    }
}
