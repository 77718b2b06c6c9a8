/*
 * Builds a list of repayment due dates, one per period, each set to 17:30:00.000; main prints a
 * sample nine-period schedule.
 */
package com.bk.cll.utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class RepaymentScheduleHandler {

	public static void main(String[] args) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, 2018);
		calendar.set(Calendar.MONTH, 0);
		calendar.set(Calendar.DAY_OF_MONTH, 31);
		List<Date> result = paymentDate4Funan(9,calendar.getTime());
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		int j=1;
		for(Date date:result) {
			System.out.println(j+"\t"+sf.format(date));
			j++;
		}
	}
	
	/**
	 * Example from main: a loan date of 2018-01-31 with 9 periods gives 2018-02-28 first, because
	 * adding one month clamps to February's last day. It then gives 2018-03-28 through 2018-09-28,
	 * counted from that clamped date, and 2018-10-31 last. With one period, only the loan date
	 * plus one month is returned; with zero, only the loan date itself at 17:30.
	 */
	public static List<Date> paymentDate4Funan(int periods, Date loanDate){
		List<Date> result=new ArrayList<>();
		Calendar calendar =Calendar.getInstance();
		calendar.setTime(loanDate);
		calendar.set(Calendar.HOUR_OF_DAY, 17);
		calendar.set(Calendar.MINUTE, 30);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.add(Calendar.MONTH, 1);
		if(periods>1) {
			result.add(calendar.getTime());
		}
		
		// intermediate dates are counted from the first repayment date, the last one from the loan date
		Date firstRepaymentDate = calendar.getTime();
		for(int i=1; i<periods-1; i++) {
			calendar.setTime(firstRepaymentDate);
			calendar.add(Calendar.MONTH, i);
			result.add(calendar.getTime());
		}
		
		calendar.setTime(loanDate);
		calendar.set(Calendar.HOUR_OF_DAY, 17);
		calendar.set(Calendar.MINUTE, 30);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.add(Calendar.MONTH, periods);
		result.add(calendar.getTime());
		
		return result;
	}
}
