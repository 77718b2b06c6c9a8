package com.bk.common.utils;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;

/**
 * Age and gender read from a Chinese identity number: 18 digits carry the birth date as yyyyMMdd
 * at 7-14 and the gender in the 17th digit; 15 digits carry yyMMdd at 7-12 and the gender last.
 */
public class IDCard {

    public static Integer IdNOToAge(String idNo) {
        String birth = idNo.length() == 15 ? "19" + idNo.substring(6, 12) : idNo.substring(6, 14);
        LocalDate birthday = LocalDate.parse(birth, DateTimeFormatter.BASIC_ISO_DATE);
        return Period.between(birthday, LocalDate.now()).getYears();
    }

    public static String IdNOToGender(String idNo) {
        char digit = idNo.length() == 15 ? idNo.charAt(14) : idNo.charAt(16);
        return (digit - '0') % 2 == 1 ? "男" : "女";
    }
}
