# Template filled by plot.HeuristicPlot.writeGnuplot; run the generated script with gnuplot inside gnuplot/.
set terminal postscript eps enhanced color
set output #FILE_NAME_EPS#
set title "#HEURISTIC#"
set xlabel "Observations"
set ylabel "Estimate"
set style line 1 lc rgb "blue" lw 2 pt 7
#SUBGOALS_PLOT#
plot #FILE_NAME_TXT# using 1:2 t "#HEURISTIC#" with linespoints ls 1
