/*
 * Collects fixed values for the online loan application flow: task categories and step labels,
 * reply actions, string flags, owner kinds, user-group keys, and process-node states. The node
 * states are single-bit ints with matching Chinese names, so one int can hold several states at
 * once. ProcessNode.getDisplayName turns such an int into a comma-separated list of names. Every
 * member is static, so callers read values through the nested class names without creating an
 * object.
 */
package com.bk.cll;

import com.bk.common.utils.StringUtils;

public final class Constant {

    public static final class TaskCategory {
        //线上贷申请
        public static final String application = "线上贷申请";
    }

    /**
     * Seven step labels; Preapproval, GetCreditReport, Investigation and Approval have matching
     * keys in Group4ProcessNode, while Sign, Loaned and Cleared have none there.
     */
    public static final class ApplicationTaskSubcategory {
        //贷款预审
        public static final String Preapproval = "贷款预审";
        //征信查询
        public static final String GetCreditReport = "征信查询";
        //客户调查
        public static final String Investigation = "客户调查";
        //贷款审批
        public static final String Approval = "贷款审批";
        //签约
        public static final String Sign = "签约";
        //放款
        public static final String Loaned = "放款";
        //还清贷款
        public static final String Cleared = "还清贷款";
    }

    /**
     * Reply values are English words, unlike the Chinese labels in the other holders, so lookups
     * must match that exact spelling and case.
     */
    public static final class Reply {
        //提交
        public static final String Submit = "Submit";
        //通过
        public static final String Pass = "Pass";
        //驳回
        public static final String Reject = "Reject";
    }

    /**
     * Flags are the strings "1" and "0", not booleans, so tests compare strings, e.g.
     * TrueOrFalse.True.equals(value).
     */
    public static final class TrueOrFalse {
        public static final String True = "1";
        public static final String False = "0";
    }

    public static final class TaskOwnerCategory {
        //用户
        public static final String User = "用户";
        //群组
        public static final String Group = "群组";
        //角色
        public static final String Role = "角色";
        //岗位
        public static final String Post = "岗位";
    }

    /**
     * Keys exist only for the four steps before signing; later steps have no group entry in this
     * class.
     */
    public static final class Group4ProcessNode {
        //贷款预审
        public static final String Preapproval = "online_user_group_category_preview";
        //征信查询
        public static final String GetCreditReport = "online_user_group_category_report";
        //客户调查
        public static final String Investigation = "online_user_group_category_survey";
        //贷款审批
        public static final String Approval = "online_user_group_category_review";
    }

    public final static class ProcessNode {

        /**
         * Each code is a single bit, so several states can be OR-ed into one int; bits 8 to 10 are
         * unused, and bit 11 (2048, expired) has no name here. Example: Approval | Signing =
         * 16 | 32 = 48.
         */
        public static final class Code {
            //提交申请
            public final static int submitApplication = 1;
            //预审中
            public final static int Preapproval = 1 << 1;
            //征信中
            public final static int GetCreditReport = 1 << 2;
            //调查中
            public final static int Investigation = 1 << 3;
            //审批中
            public final static int Approval = 1 << 4;
            //待签约
            public final static int Signing = 1 << 5;
            //待放款
            public final static int Remittance = 1 << 6;
            //还款中
            public final static int Repaying = 1 << 7;
            //已结清
            public final static int Clear = 1 << 12;
            //已拒绝
            public final static int Reject = 1 << 13;
        }

        /**
         * Name mirrors Code member for member; adding a state needs a new bit in Code, a label
         * here and a branch in getDisplayName.
         */
        public static final class Name {
            //提交申请
            public final static String submitApplication = "提交申请";
            //预审中
            public final static String Preapproval = "预审中";
            //征信中
            public final static String GetCreditReport = "征信中";
            //调查中
            public final static String Investigation = "调查中";
            //审批中
            public final static String Approval = "审批中";
            //待签约
            public final static String Signing = "待签约";
            //待放款
            public final static String Remittance = "待放款";
            //还款中
            public final static String Repaying = "还款中";
            //已结清
            public final static String Clear = "已结清";
            //已拒绝
            public final static String Reject = "已拒绝";
        }

        /**
         * Appends a comma and a name for each known bit that is set, then drops the leading comma.
         * Example: 48 sets Approval (16) and Signing (32), building ",审批中,待签约" and returning
         * "审批中,待签约". A value with no known bit, such as 0 or 256, returns an empty string. A null
         * argument throws NullPointerException when it is unboxed.
         */
        public static String getDisplayName(Integer codes) {
            String name = "";
            // The order of these checks, not the order of bits in the argument, fixes the order of
            // names in the result.
            if ((codes & Code.submitApplication) != 0) {
                name += "," + Name.submitApplication;
            }
            if ((codes & Code.Preapproval) != 0) {
                name += "," + Name.Preapproval;
            }
            if ((codes & Code.GetCreditReport) != 0) {
                name += "," + Name.GetCreditReport;
            }
            if ((codes & Code.Investigation) != 0) {
                name += "," + Name.Investigation;
            }
            if ((codes & Code.Approval) != 0) {
                name += "," + Name.Approval;
            }
            if ((codes & Code.Signing) != 0) {
                name += "," + Name.Signing;
            }
            if ((codes & Code.Remittance) != 0) {
                name += "," + Name.Remittance;
            }
            if ((codes & Code.Repaying) != 0) {
                name += "," + Name.Repaying;
            }
            if ((codes & Code.Clear) != 0) {
                name += "," + Name.Clear;
            }
            if ((codes & Code.Reject) != 0) {
                name += "," + Name.Reject;
            }

            // name is blank only when no bit matched; otherwise it starts with a comma that the
            // next line removes.
            if (StringUtils.isNotBlank(name)) {
                name = name.substring(1);
            }
            return name;
        }
    }
}
