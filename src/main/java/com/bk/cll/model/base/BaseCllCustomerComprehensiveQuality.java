/*
 * Carries one serializable assessment of a customer for an application: quality and background
 * flags, who evaluated and how, the manager's suggestion, create/update fields, a delete flag, and
 * consistency checks for the applicant and two related persons. Nearly every field is a String
 * whose setter trims input and passes null through, while the two dates and the delete flag are
 * stored exactly as given. The relater1 and relater2 groups have the same five fields each, so
 * code for one person can be mirrored for the other.
 */
package com.bk.cll.model.base;

import java.io.Serializable;
import java.util.Date;

public class BaseCllCustomerComprehensiveQuality implements Serializable {
    /**
     * Every String field below follows the same setter rule, so values read back never carry
     * leading or trailing whitespace, but may be null or empty.
     */
    private String id;

    private String applicationId;

    private String customerId;

    /**
     * customerQuality starts a run of free-form String flags, and nothing in this class limits
     * them to a set of allowed values, so any validation must happen before the setter is called.
     */
    private String customerQuality;

    private String gambling;

    private String unmarriedOldAge;

    private String loanLawsuits;

    private String debtDispute;

    private String massesRelationship;

    private String illnessDisability;

    private String familyStable;

    private String previousStudy;

    /**
     * investigationMethod and the two evaluationer fields follow the same trim rule as the flags
     * above and are not checked against each other.
     */
    private String investigationMethod;

    private String evaluationerRelations;

    private String evaluationerName;

    private String customerManagerSuggestion;

    /**
     * createBy and updateBy are trimmed like the other text, while createDate and updateDate are
     * stored untouched.
     */
    private String createBy;

    private Date createDate;

    private String updateBy;

    private Date updateDate;

    private String remarks;

    /**
     * Boxed Boolean, so it has three states: null, TRUE and FALSE. A caller that writes if
     * (getDelFlag()) throws NullPointerException when the flag was never set.
     */
    private Boolean delFlag;

    /**
     * The six applicant consistency fields, from idnoConsistency to mobileConsistency, are plain
     * trimmed Strings, not booleans, so comparisons must use equals on the stored text.
     */
    private String idnoConsistency;

    private String useConsistency;

    private String workConsistency;

    private String localConsistency;

    private String incomeConsistency;

    private String mobileConsistency;

    /**
     * relater1Connect opens the first related-person group, and its four consistency fields follow
     * in the same order as in the relater2 group.
     */
    private String relater1Connect;

    private String relater1RelationConsistency;

    private String relater1WorkConsistency;

    private String relater1MarriageConsistency;

    private String relater1LocalConsistency;

    /**
     * Second related-person group, field for field parallel to relater1, so adding a check to one
     * group without the other breaks that symmetry.
     */
    private String relater2Connect;

    private String relater2RelationConsistency;

    private String relater2WorkConsistency;

    private String relater2MarriageConsistency;

    private String relater2LocalConsistency;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Example: setId(" app-7 ") stores "app-7", and setId(null) stores null without throwing
        // because the null test runs before trim.
        this.id = id == null ? null : id.trim();
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId == null ? null : applicationId.trim();
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId == null ? null : customerId.trim();
    }

    public String getCustomerQuality() {
        return customerQuality;
    }

    public void setCustomerQuality(String customerQuality) {
        this.customerQuality = customerQuality == null ? null : customerQuality.trim();
    }

    public String getGambling() {
        return gambling;
    }

    public void setGambling(String gambling) {
        // Only whitespace at both ends is removed, so " 1 0 " becomes "1 0" and the inner space
        // stays.
        this.gambling = gambling == null ? null : gambling.trim();
    }

    public String getUnmarriedOldAge() {
        return unmarriedOldAge;
    }

    public void setUnmarriedOldAge(String unmarriedOldAge) {
        this.unmarriedOldAge = unmarriedOldAge == null ? null : unmarriedOldAge.trim();
    }

    public String getLoanLawsuits() {
        return loanLawsuits;
    }

    public void setLoanLawsuits(String loanLawsuits) {
        this.loanLawsuits = loanLawsuits == null ? null : loanLawsuits.trim();
    }

    public String getDebtDispute() {
        return debtDispute;
    }

    public void setDebtDispute(String debtDispute) {
        this.debtDispute = debtDispute == null ? null : debtDispute.trim();
    }

    public String getMassesRelationship() {
        return massesRelationship;
    }

    public void setMassesRelationship(String massesRelationship) {
        this.massesRelationship = massesRelationship == null ? null : massesRelationship.trim();
    }

    public String getIllnessDisability() {
        return illnessDisability;
    }

    public void setIllnessDisability(String illnessDisability) {
        this.illnessDisability = illnessDisability == null ? null : illnessDisability.trim();
    }

    public String getFamilyStable() {
        return familyStable;
    }

    public void setFamilyStable(String familyStable) {
        this.familyStable = familyStable == null ? null : familyStable.trim();
    }

    public String getPreviousStudy() {
        return previousStudy;
    }

    public void setPreviousStudy(String previousStudy) {
        this.previousStudy = previousStudy == null ? null : previousStudy.trim();
    }

    public String getInvestigationMethod() {
        return investigationMethod;
    }

    public void setInvestigationMethod(String investigationMethod) {
        // A whitespace-only argument such as "  " is stored as "", which a later null check will
        // not catch.
        this.investigationMethod = investigationMethod == null ? null : investigationMethod.trim();
    }

    public String getEvaluationerRelations() {
        return evaluationerRelations;
    }

    public void setEvaluationerRelations(String evaluationerRelations) {
        this.evaluationerRelations = evaluationerRelations == null ? null : evaluationerRelations.trim();
    }

    public String getEvaluationerName() {
        return evaluationerName;
    }

    public void setEvaluationerName(String evaluationerName) {
        this.evaluationerName = evaluationerName == null ? null : evaluationerName.trim();
    }

    public String getCustomerManagerSuggestion() {
        return customerManagerSuggestion;
    }

    public void setCustomerManagerSuggestion(String customerManagerSuggestion) {
        // Long free text is trimmed the same way, and line breaks at the start or end count as
        // whitespace for String.trim, so they are dropped too.
        this.customerManagerSuggestion = customerManagerSuggestion == null ? null : customerManagerSuggestion.trim();
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy == null ? null : createBy.trim();
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        // Stores the caller's Date reference, so changing that Date later also changes what
        // getCreateDate returns.
        this.createDate = createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy == null ? null : updateBy.trim();
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        // Same as setCreateDate: no copy is made, and null clears the value.
        this.updateDate = updateDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        // remarks is trimmed like the other text fields, so a trailing newline typed into a form
        // is dropped.
        this.remarks = remarks == null ? null : remarks.trim();
    }

    public Boolean getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Boolean delFlag) {
        // null is stored as is and is not turned into FALSE.
        this.delFlag = delFlag;
    }

    public String getIdnoConsistency() {
        return idnoConsistency;
    }

    public void setIdnoConsistency(String idnoConsistency) {
        // Consistency values are kept as the trimmed text supplied, e.g. " Y" becomes "Y", and the
        // class never derives them from other fields.
        this.idnoConsistency = idnoConsistency == null ? null : idnoConsistency.trim();
    }

    public String getUseConsistency() {
        return useConsistency;
    }

    public void setUseConsistency(String useConsistency) {
        this.useConsistency = useConsistency == null ? null : useConsistency.trim();
    }

    public String getWorkConsistency() {
        return workConsistency;
    }

    public void setWorkConsistency(String workConsistency) {
        this.workConsistency = workConsistency == null ? null : workConsistency.trim();
    }

    public String getLocalConsistency() {
        return localConsistency;
    }

    public void setLocalConsistency(String localConsistency) {
        this.localConsistency = localConsistency == null ? null : localConsistency.trim();
    }

    public String getIncomeConsistency() {
        return incomeConsistency;
    }

    public void setIncomeConsistency(String incomeConsistency) {
        this.incomeConsistency = incomeConsistency == null ? null : incomeConsistency.trim();
    }

    public String getMobileConsistency() {
        return mobileConsistency;
    }

    public void setMobileConsistency(String mobileConsistency) {
        // mobileConsistency is the last applicant check, and none of the six applicant setters
        // cross-check each other.
        this.mobileConsistency = mobileConsistency == null ? null : mobileConsistency.trim();
    }

    public String getRelater1Connect() {
        return relater1Connect;
    }

    public void setRelater1Connect(String relater1Connect) {
        // Example: setRelater1Connect("\t1\n") stores "1", because trim removes both the tab and
        // the newline.
        this.relater1Connect = relater1Connect == null ? null : relater1Connect.trim();
    }

    public String getRelater1RelationConsistency() {
        return relater1RelationConsistency;
    }

    public void setRelater1RelationConsistency(String relater1RelationConsistency) {
        this.relater1RelationConsistency = relater1RelationConsistency == null ? null : relater1RelationConsistency.trim();
    }

    public String getRelater1WorkConsistency() {
        return relater1WorkConsistency;
    }

    public void setRelater1WorkConsistency(String relater1WorkConsistency) {
        this.relater1WorkConsistency = relater1WorkConsistency == null ? null : relater1WorkConsistency.trim();
    }

    public String getRelater1MarriageConsistency() {
        return relater1MarriageConsistency;
    }

    public void setRelater1MarriageConsistency(String relater1MarriageConsistency) {
        this.relater1MarriageConsistency = relater1MarriageConsistency == null ? null : relater1MarriageConsistency.trim();
    }

    public String getRelater1LocalConsistency() {
        return relater1LocalConsistency;
    }

    public void setRelater1LocalConsistency(String relater1LocalConsistency) {
        // Last field of the first related-person group; keep its rule in step with
        // setRelater2LocalConsistency.
        this.relater1LocalConsistency = relater1LocalConsistency == null ? null : relater1LocalConsistency.trim();
    }

    public String getRelater2Connect() {
        return relater2Connect;
    }

    public void setRelater2Connect(String relater2Connect) {
        // Same trim rule as relater1Connect. The two groups are stored independently, so setting
        // one never fills the other.
        this.relater2Connect = relater2Connect == null ? null : relater2Connect.trim();
    }

    public String getRelater2RelationConsistency() {
        return relater2RelationConsistency;
    }

    public void setRelater2RelationConsistency(String relater2RelationConsistency) {
        this.relater2RelationConsistency = relater2RelationConsistency == null ? null : relater2RelationConsistency.trim();
    }

    public String getRelater2WorkConsistency() {
        return relater2WorkConsistency;
    }

    public void setRelater2WorkConsistency(String relater2WorkConsistency) {
        this.relater2WorkConsistency = relater2WorkConsistency == null ? null : relater2WorkConsistency.trim();
    }

    public String getRelater2MarriageConsistency() {
        return relater2MarriageConsistency;
    }

    public void setRelater2MarriageConsistency(String relater2MarriageConsistency) {
        this.relater2MarriageConsistency = relater2MarriageConsistency == null ? null : relater2MarriageConsistency.trim();
    }

    public String getRelater2LocalConsistency() {
        return relater2LocalConsistency;
    }

    public void setRelater2LocalConsistency(String relater2LocalConsistency) {
        // Final setter; like every String setter here, it trims and never turns null into an empty
        // string.
        this.relater2LocalConsistency = relater2LocalConsistency == null ? null : relater2LocalConsistency.trim();
    }
}
