/*
 * Writes gnuplot data files and matching plot scripts under a relative gnuplot directory. Both
 * methods write the given text as .txt data, then read a shell template from that directory, fill
 * its #...# placeholders with file names and plot lines, and save the result as a new script. An
 * IOException is only printed, so callers get no failure signal and any files written before it
 * stay on disk.
 */
package plot;

import domain.DomainName;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javaff.data.Fact;

public class HeuristicPlot {

	/**
	 * Files are numbered goal0, goal1 and so on in list order. goalsFilePlot keeps each name
	 * without the gnuplot/ prefix for use inside the script.
	 */
	public static void writeGnuplot(List<String> goalsToPlot, String heuristic, DomainName domain) {
		try {
			int goalId = 0;
			List<String> goalsFilePlot = new ArrayList<String>();
			for(String plotContent : goalsToPlot) {
				String domainProblemOutputPath = "gnuplot/"+domain+"-goal"+goalId+"-"+heuristic;
				goalsFilePlot.add(domain+"-goal"+goalId+"-"+heuristic+".txt");
				File file = new File(domainProblemOutputPath+".txt");
				FileWriter fw = new FileWriter(file.getAbsoluteFile());
				BufferedWriter bw = new BufferedWriter(fw);
				bw.write(plotContent);
				bw.close();
				
				goalId++;
				System.out.println("\nWriting file "+file.getAbsolutePath());
			}

			Path path = Paths.get("gnuplot/plotMultiple.sh");
			String outputNewPlot = "gnuplot/"+domain+"-multiplegoals-"+heuristic+"-plot.sh";
			File file = new File(outputNewPlot);
			
			String plotContent = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
			String goalsPlotLines = "";
			
			goalId = 0;
			for (String plot : goalsFilePlot) {
				// Goal n uses line style n+2. Every line but the last ends with a comma, two
				// backslashes and a newline; for example, two goals give styles 2 and 3, and only
				// the first line is continued.
				goalsPlotLines += "'"+plot+"' using 1:2 t'Progress behavior - Goal"+goalId+"' with linespoints ls "+(goalId+2)+(goalId+1==goalsFilePlot.size()?"":",\\\\\n");
				goalId++;
			}
			
			plotContent = plotContent.replaceAll("#FILE_NAME_EPS#", "'"+domain + "-multiplegoals-" + heuristic + ".eps'");
			// replaceAll reads backslashes in the replacement as escapes, so each doubled
			// backslash reaches the script as a single line-continuation backslash.
			plotContent = plotContent.replaceAll("#PLOT_GOALS#", goalsPlotLines);
			FileWriter fw = new FileWriter(file.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(plotContent);
			bw.close();
			System.out.println("\nWriting file "+file.getAbsolutePath());
			
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static void writeGnuplot(String content, String heuristic, DomainName domain, int problem,	Map<Fact,String> achieviedGoalsToPlot) {

		try {
			// Writing txt file.
			String domainProblemOutputPath = "gnuplot/"+domain+"-pb"+problem+"-"+heuristic;
			File file = new File(domainProblemOutputPath+".txt");
			FileWriter fw = new FileWriter(file.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(content);
			bw.close();
			System.out.println("Writing file "+file.getAbsolutePath());

			// Create new gnuplot file.
			Path path = Paths.get("gnuplot/plot.sh");
			String outputNewPlot = "gnuplot/"+domain+"-pb"+problem+"-"+heuristic+"-plot.sh";
			file = new File(outputNewPlot);

			String plotContent = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
			String subgoalsPlot = "";
			for(Fact g : achieviedGoalsToPlot.keySet())
				subgoalsPlot += "set label \""+g+"\" at "+achieviedGoalsToPlot.get(g)+" center\n";
			plotContent = plotContent.replaceAll("#HEURISTIC#", heuristic);
			plotContent = plotContent.replaceAll("#SUBGOALS_PLOT#",subgoalsPlot);
			plotContent = plotContent.replaceAll("#FILE_NAME_TXT#","'"+domain + "-pb"+problem+"-"+heuristic+".txt'");
			plotContent = plotContent.replaceAll("#FILE_NAME_EPS#", "'"+domain + "-pb"+problem+"-"+heuristic + ".eps'");

			fw = new FileWriter(file.getAbsoluteFile());
			bw = new BufferedWriter(fw);
			bw.write(plotContent);
			bw.close();
			System.out.println("Writing file "+file.getAbsolutePath());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	
}
